/*
 * Binds a ConstraintLayout screen made of a list, an empty-state group with a button, and an
 * included tool bar layout. mapBindings fills seven slots, four of which reach
 * ButtonRecyclerBinding. The constructor links the tool bar binding as a child. Afterwards,
 * invalidation, pending checks, execution and the lifecycle owner all reach the tool bar as well
 * as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;

public final class DownloadedListBinding extends ButtonRecyclerBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the tool_bar include at 1, and the five listed ids at 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"tool_bar"},
                new int[]{1},
                new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_downloaded, 2);
        sViewsWithIds.put(R.id.ctl_no_file, 3);
        sViewsWithIds.put(R.id.imv_no_file, 4);
        sViewsWithIds.put(R.id.tv_no_file, 5);
        sViewsWithIds.put(R.id.btn_explore, 6);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included tool bar the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolBar.setLifecycleOwner(lifecycleOwner);
    }

    public DownloadedListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadedListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots 4 and 5 (imv_no_file, tv_no_file) are located but not passed on; the superclass
        // receives the button, the empty-state layout, the list and the tool bar.
        super(bindingComponent, root
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (ProBannerBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding back to this one before the root tag is set and invalidateAll() runs.
        if (includedToolBar != null) {
            setContainedBinding(includedToolBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, leaving bit 0x1 clear, then invalidates the tool bar so the pair
                // rebinds together.
                this.mDirtyFlags = 0x2L;
        }
        includedToolBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked under the lock and the tool bar's without it; either one being
        // dirty makes the result true.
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
     * Resets this binding's flags, then asks the tool bar to reset through executeBindingsOn().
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
     * Reports any variable as handled without keeping it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Even with one local field slot declared by the superclass, a change never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
