/*
 * Binds the ads-loading layout: it finds the root RelativeLayout, a FrameLayout that holds an
 * included shimmer layout, and that include's own binding, then passes the container and the child
 * binding to ShimmerFullContainerBinding. A single dirty mask, read and written under this
 * object's lock, records pending work. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the included binding, so parent and child are marked,
 * checked, run and scoped to a lifecycle together. No variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordanor.wallpaper.melvovik.R;

public final class AdsLoadingBinding extends ShimmerFullContainerBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it; any nonzero value
   * means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Four slots: 0 is the root, 1 the FrameLayout, 2 the included binding and 3 the loading
    // TextView. setIncludes states that the view in slot 1 contains the
    // ads_shimmer_native_full_screen include, and that the include's binding goes to slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(1, new String[]{"ads_shimmer_native_full_screen"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_full_screen});
    viewIds = new SparseIntArray();
    // tv_ads_loading is found into slot 3 but is kept in no field.
    viewIds.put(R.id.tv_ads_loading, 3);
  }

  public AdsLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private AdsLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (ShimmerNativeAdBaseBinding) bindings[2]
        );
    // mapBindings finds views by their binding tags, so each tag is cleared once its view has been
    // captured.
    this.adsContainer.setTag(null);
    // link the included shimmer binding back to this one
    if (shimmerBinding != null) {
        setContainedBinding(shimmerBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // The mask is cleared first, then the included binding runs its own pending work.
    executeBindingsOn(shimmerBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is marked dirty before the rebind is scheduled, so both have work when
    // executeBindings runs.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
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
