/*
 * Binds a themed item layout that embeds an included shimmer ad layout. The public constructor has
 * mapBindings walk the view tree into eight slots, using binding tags and the ids in viewsWithIds,
 * and the include becomes its own binding. The private constructor casts each slot into a
 * superclass field, clears binding tags, links the nested binding and marks everything dirty. Each
 * later binding lifecycle call is also passed on to the nested shimmer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public final class AdThemeItemBinding extends AbstractAdThemeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The 8 matches the slot count given to mapBindings. The ads_shimmer_native_full_screen include
        // takes slot 2, which the constructor reads as ShimmerNativeAdBaseBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The first argument, 1, places the include inside the view at slot 1, which is the
        // container.
        includedLayouts.setIncludes(1, new String[]{"ads_shimmer_native_full_screen"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_full_screen});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_item, 3);
        viewsWithIds.put(R.id.imvPremium, 4);
        viewsWithIds.put(R.id.imv, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.rl_ads, 7);
    }
    /**
     * All bits are set at the start, so hasPendingBindings() stays true until the first
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    public AdThemeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private AdThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root
            , (FrameLayout) bindingFields[1]
            , (RoundedImageView) bindingFields[5]
            , (LottieAnimationView) bindingFields[4]
            , (ConstraintLayout) bindingFields[3]
            , (ProgressBar) bindingFields[6]
            , (RelativeLayout) bindingFields[7]
            , (ShimmerNativeAdBaseBinding) bindingFields[2]
            );
        // Clears the binding tag that mapBindings matched this view by; the slot 0 layout gets the
        // same treatment below.
        this.container.setTag(null);
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        // Link the included shimmer binding back to this one.
        if (shimmerAds != null) {
            setContainedBinding(shimmerAds);
        }
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() calls shimmerAds.invalidateAll(), so it must run after super has set shimmerAds.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // After this binding clears its own flags, the nested shimmer binding runs any work it has
        // pending.
        executeBindingsOn(shimmerAds);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one as well.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value keeps hasPendingBindings() true.
                dirtyFlags = 0x2L;
        }
        shimmerAds.invalidateAll();
        // Schedules executeBindings() instead of running it now.
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
