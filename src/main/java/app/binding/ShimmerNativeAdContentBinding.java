/*
 * Concrete binding for a shimmer ad layout rooted at the shimmer frame: mapBindings fills eight
 * slots, and only the root in slot 0 becomes a field, while the seven id-mapped ad views are
 * resolved but not kept. The constructor tags itself on the root and calls invalidateAll(), which
 * sets the flag to 1 and requests a rebind. executeBindings() only clears the flag, since nothing
 * is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerNativeAdContentBinding extends ShimmerNativeAdBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    // The same seven ids as the non-shimmer ad binding, but ad_media takes slot 2 here, which
    // moves the icon through the body up by one slot.
    sViewsWithIds.put(R.id.ad_media, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }

  /**
   * Starts with all bits set, so hasPendingBindings() reports changes until executeBindings() clears them.
   */
  public long mDirtyFlags = -1L;

  public ShimmerNativeAdContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 and the seven ids at 1 to 7, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ShimmerNativeAdContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    this.shimmerFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
