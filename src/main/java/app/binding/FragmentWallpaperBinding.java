/*
 * Binds the wallpaper fragment layout without an include table: mapBindings receives null for
 * includes and fills a 10-slot array from VIEW_IDS and binding tags. The private constructor
 * passes the cast slots to the base class, binds the shimmer_ads view separately, clears tags,
 * tags the root and invalidates. No child binding is held, so dirtyFlags alone tracks pending
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.NestedScrollableHost;

public final class FragmentWallpaperBinding extends FragmentWallpaperBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and contentFrame are found by binding tag. The
        // other eight slots come from these ids, and the 10 passed to mapBindings covers slots 0
        // to 9.
        VIEW_IDS.put(R.id.shimmer_ads, 2);
        VIEW_IDS.put(R.id.nested_scroll, 3);
        VIEW_IDS.put(R.id.rcv_labels, 4);
        VIEW_IDS.put(R.id.view_line, 5);
        VIEW_IDS.put(R.id.relay_ads, 6);
        VIEW_IDS.put(R.id.swipe_refresh, 7);
        VIEW_IDS.put(R.id.rcv_wallpaper, 8);
        VIEW_IDS.put(R.id.lottie_iap, 9);
    }

    public long dirtyFlags = -1L;

    public FragmentWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private FragmentWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: 1 is contentFrame, 9
        // lottie_iap, 4 rcv_labels, 8 rcv_wallpaper, 6 relay_ads, 7 swipe_refresh and 5 view_line.
        super(bindingComponent, root, (FrameLayout) bindings[1], (LottieAnimationView) bindings[9], (RecyclerView) bindings[4],
                (RecyclerView) bindings[8], (RelativeLayout) bindings[6], (SwipeRefreshLayout) bindings[7], (View) bindings[5]);

        // Bind layout include shimmer_ads nếu có
        if (bindings[2] != null) {
            // The returned binding is not kept in a field, so nothing here forwards lifecycle or
            // invalidation to it.
            NativeAdUnitBinding.bind((View) bindings[2]);
        }

        this.contentFrame.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and 0x1 is the only flag this binding sets.
            dirtyFlags = 0x1L;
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
