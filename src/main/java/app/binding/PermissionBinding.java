/*
 * Binds the permission layout into a twelve-slot array. An ads_shimmer_native_permission include
 * nested in the permission container fills slot 2. Of the id-mapped views, only the allow frame is
 * kept. A dirty mask guarded by this object's lock is combined with the included binding's state:
 * invalidateAll marks both, hasPendingBindings is true if either is dirty, and executeBindings
 * clears the mask and then runs the child. setLifecycleOwner passes the owner to both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordanor.wallpaper.melvovik.R;

public final class PermissionBinding extends PermissionBaseBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Twelve slots. The view in slot 1 contains the include, whose binding is stored in slot 2;
    // slots 3 to 11 come from the ids below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(1, new String[]{"ads_shimmer_native_permission"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_permission});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_permission, 3);
    viewIds.put(R.id.ivPermission, 4);
    viewIds.put(R.id.tv_des, 5);
    viewIds.put(R.id.fr_allow, 6);
    // The puts need not be in slot order: swPermission takes 8 and tr_check takes 7.
    viewIds.put(R.id.swPermission, 8);
    viewIds.put(R.id.tr_check, 7);
    viewIds.put(R.id.animLoading, 9);
    viewIds.put(R.id.btn_continue, 10);
    viewIds.put(R.id.relay_ads, 11);
  }

  public PermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
  }

  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Of slots 3 to 11, only fr_allow (slot 6) is kept, as allowContainer; the rest are found but
    // dropped.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[6]
        , (ShimmerBinding) bindings[2]
        );
    this.permissionContainer.setTag(null);
    // link the included shimmer binding back to this one
    if (shimmerBinding != null) {
        setContainedBinding(shimmerBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // The child is marked before requestRebind, so executeBindingsOn finds work in it.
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
    // Read outside the lock; the child keeps its own state.
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as its parent.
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
