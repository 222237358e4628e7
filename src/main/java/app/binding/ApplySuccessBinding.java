/*
 * Binds a ConstraintLayout-rooted screen that includes a tool bar layout and may hold an ad
 * placeholder. mapBindings fills nine slots from an include table and an id table, and the
 * constructor passes four of them to its superclass. If the placeholder is present, it is
 * validated through AdUnitBinding.bind(). The included tool bar binding follows this binding's
 * lifecycle owner, invalidation, pending checks and execution, so the two bindings stay dirty or
 * clean together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public final class ApplySuccessBinding extends RoundedImageBaseBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the tool_bar layout is included into slot 3 under parent slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"tool_bar"},
                new int[]{3},
                new int[]{R.layout.tool_bar});
        // Slot 1 appears in neither table; it is filled from the view's own tag, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_ads, 2);
        sViewsWithIds.put(R.id.imv_wallpaper, 4);
        sViewsWithIds.put(R.id.lottie_success, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.btn_back_apply, 8);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included tool bar observes the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolBar.setLifecycleOwner(lifecycleOwner);
    }

    public ApplySuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ApplySuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Arguments come from slots 8, 1, 4 and 3, that is btn_back_apply, the tagged FrameLayout,
        // imv_wallpaper and the tool bar binding; slots 5 to 7 are located but not passed on.
        super(bindingComponent, root
                , (Button) bindings[8]
                , (FrameLayout) bindings[1]
                , (RoundedImageView) bindings[4]
                , (ProBannerBinding) bindings[3]
        );
        // The ad placeholder is optional; binding it checks that its required children exist.
        if (bindings[2] != null) {
            AdUnitBinding.bind((View) bindings[2]);
        }
        // Clears the tags that the mapping step matched on, once the views are held.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the tool bar as a child binding before the root is tagged and the flags are
        // set.
        if (includedToolBar != null) {
            setContainedBinding(includedToolBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 on this binding, then invalidates the tool bar too, so both rebind
                // on the next pass.
                this.mDirtyFlags = 0x2L;
        }
        includedToolBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads its own flags under the lock and asks the tool bar only after the lock is
        // released; a pending rebind in either one gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears only this binding's flags under the lock. The tool bar is handled through its own
     * executeBindingsOn().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any variable id, reports it as handled and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * A change notification never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
