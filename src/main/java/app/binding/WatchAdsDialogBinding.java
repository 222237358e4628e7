/*
 * Concrete binding for a card dialog that hands its watch-ads button to ButtonBaseBinding:
 * mapBindings resolves four slots, and the constructor casts slot 3 into the parent's button
 * field, tags the root with this binding and calls invalidateAll(). With nothing to bind,
 * executeBindings() only clears the dirty flag that invalidateAll() set to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class WatchAdsDialogBinding extends ButtonBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.imv_iap, 2);
    sViewsWithIds.put(R.id.btn_watch_ads, 3);
  }

  public long mDirtyFlags = -1L;

  public WatchAdsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the card root at 0, then tv_title, imv_iap and btn_watch_ads at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WatchAdsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 3 is btn_watch_ads, which becomes btnWatchAds; the title and the image are resolved but
    // not kept.
    super(bindingComponent, root, (Button) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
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
    // Flags are set under the lock, and requestRebind() is called after the lock is released.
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
