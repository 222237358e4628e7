/*
 * Binds a two-slot shimmer layout in which the root itself is the FrameLayout and directly
 * contains an ads_shimmer_native_permission include. The root and the include's binding go to
 * ShimmerContainerBinding. A dirty mask guarded by this object's lock is tied to the child's
 * state: invalidateAll marks both, hasPendingBindings is true if either is dirty, and
 * executeBindings clears the mask and then runs the child. setLifecycleOwner also reaches the
 * child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordanor.wallpaper.melvovik.R;

public final class ShimmerPermissionBinding extends ShimmerContainerBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Two slots: the root FrameLayout at 0 contains the include, whose binding is stored at 1.
    // There are no id-mapped views, so null is passed as the id map.
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    includedLayouts.setIncludes(0, new String[]{"ads_shimmer_native_permission"}, new int[]{1}, new int[]{R.layout.ads_shimmer_native_permission});
  }

  public ShimmerPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, null));
  }

  private ShimmerPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[0]
        , (ShimmerBinding) bindings[1]
        );
    // This is the root view; clearing its binding tag does not touch the keyed dataBinding tag set
    // below.
    this.frameLayout.setTag(null);
    // link the included shimmer binding back to this one
    if (shimmerBinding != null) {
        // The link makes the child run as part of this binding's pass.
        setContainedBinding(shimmerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    executeBindingsOn(shimmerBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is marked before requestRebind, so executeBindingsOn has work to do in it.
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
    // Keeps the included binding scoped to the same lifecycle owner.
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
