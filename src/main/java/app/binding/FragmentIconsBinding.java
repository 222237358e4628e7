/*
 * The concrete binding for the icon list layout. mapBindings fills ten slots from the id table,
 * and the constructor casts seven of them into the base fields in base order. It also binds the
 * optional ad placeholder when present and registers the binding on the root. With no variables or
 * observed fields, its rebind work is only setting and clearing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;

/**
 * Ten slots. Slot 0 is the root ConstraintLayout, and slot 1, the frame layout, has no entry in
 * the id map. Slot 2 is the optional ad placeholder.
 */
public final class FragmentIconsBinding extends FragmentIconsBaseBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the shimmer_ads view, which the constructor hands to
        // NativeAdUnitBinding.
        sViewsWithIds.put(R.id.shimmer_ads, 2);
        // Slot 3 is looked up but not stored.
        sViewsWithIds.put(R.id.nested_scroll, 3);
        // Slot 4, rcv_labels, becomes secondRecyclerView, and slot 8, rcv_icon, becomes
        // recyclerView, so swapping ids here swaps the two lists.
        sViewsWithIds.put(R.id.rcv_labels, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.relay_ads, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.rcv_icon, 8);
        sViewsWithIds.put(R.id.lottie_iap, 9);
    }

    public FragmentIconsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes. The count 10 is one more than the highest id slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentIconsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Arguments follow the base constructor order. The slot order is 1, 9, 8, 4, 6, 7, 5.
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (LottieAnimationView) bindings[9]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[7]
                , (View) bindings[5]
        );
        // The ad placeholder is optional; binding it checks that its required children exist.
        if (bindings[2] != null) {
            // The returned binding is not kept; this class stores no field for the placeholder.
            NativeAdUnitBinding.bind((View) bindings[2]);
        }
        // Tags are reset only on the frame and root views.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later binding lookup on the root find this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are overwritten, not combined.
                this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    /**
     * Pending exactly while any flag bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flags under the same lock invalidateAll() uses to set them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing else to bind: there are no variables and no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
