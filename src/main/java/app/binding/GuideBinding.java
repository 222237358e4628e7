/*
 * Concrete binding for the guide layout: mapBindings fills a six-slot array, and the private
 * constructor casts those slots into the base fields, links the included ad binding, then
 * schedules a bind. invalidateAll() marks both this binding and the nested one, executeBindings()
 * clears the flags and runs the nested binding, and hasPendingBindings() checks both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class GuideBinding extends GuideBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // View slot 1 holds an included ads_shimmer_native_big layout, whose binding lands in slot 2.
    sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_big"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_big});
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 3 to 5 so the constructor can cast them by index.
    sViewsWithIds.put(R.id.img_guide, 3);
    sViewsWithIds.put(R.id.llContent, 4);
    sViewsWithIds.put(R.id.imgTitle, 5);
  }

  public long mDirtyFlags = -1L;

  public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the frame at 1, the included ad binding at 2, and the three
    // id-mapped views at 3 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot order differs from parameter order: imageFirst comes from slot 3, imageSecond from slot
    // 5 and linearContent from slot 4.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5],
        (LinearLayout) bindings[4], (NativeAdBaseBinding) bindings[2]);
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Link the included ad binding back to this one.
    // Skips the back link when slot 2 held no binding.
    if (adsContainer != null) {
      setContainedBinding(adsContainer);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(adsContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested ad binding also counts, so dirty state there keeps this binding
    // pending.
    if (adsContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses value 2 rather than 1. The ad binding is marked before this binding's requestRebind() runs.
        mDirtyFlags = 2L;
    }
    adsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passes the same owner down so the nested ad binding shares this binding's lifecycle.
    adsContainer.setLifecycleOwner(owner);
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
