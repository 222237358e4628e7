/*
 * The concrete binding for the apply-theme layout. mapBindings fills six slots from the root view
 * using the include table and the id table, and the private constructor casts them into the base
 * fields. The binding then links and drives the included tool bar binding: invalidation, pending
 * checks, execution and the lifecycle owner all go to both. It has no variables of its own, so
 * rebinding only clears its flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordanor.wallpaper.melvovik.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Owns the included tool bar binding and passes dirty checks, refresh and the lifecycle owner on
 * to it.
 */
public final class ApplyThemeBinding extends ApplyThemeBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 3 takes the tool_bar include and is cast to ProBannerBinding in the constructor, so
    // both must change together. The 6 here equals the slot count passed below.
    sIncludes.setIncludes(0, new String[] {"tool_bar"}, new int[] {3}, new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 2);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager_apply, 5);
  }

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 2.
   */
  public long mDirtyFlags = -1L;

  public ApplyThemeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ApplyThemeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2], (TabLayout) bindings[4],
        (ProBannerBinding) bindings[3], (ViewPager2) bindings[5]);
    // Clears the tags on the frame and the root layout once mapping is done, so the mapping tags
    // do not stay on those views.
    this.frBanner.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Link the included tool bar binding back to this one.
    // Skips the back link when slot 3 held no binding.
    if (toolBarBinding != null) {
      setContainedBinding(toolBarBinding);
    }
    // Stored under R.id.dataBinding, so a later binding lookup on this root returns this instance.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no variables, clearing the flags is all of this binding's own work.
        mDirtyFlags = 0L;
    }
    // Own flags are cleared first, then executeBindingsOn(toolBarBinding) runs.
    executeBindingsOn(toolBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock guards only this binding's flags; the tool bar is checked outside it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports changes if either this binding or the tool bar has them.
    if (toolBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit value 2 here, not the 1 used by bindings without includes.
        mDirtyFlags = 2L;
    }
    // The tool bar is marked before this binding's own requestRebind() call.
    toolBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Both bindings receive the same owner.
    toolBarBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, so no variable is ever reported as
    // unhandled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change triggers a rebind.
    return false;
  }
}
