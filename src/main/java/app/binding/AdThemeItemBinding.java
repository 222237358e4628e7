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
    public static final ViewDataBinding.c_2 includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The 8 matches the slot count given to o. The ads_shimmer_native_full_screen include
        // takes slot 2, which the constructor reads as ShimmerNativeAdBaseBinding.
        includedLayouts = new ViewDataBinding.c_2(8);
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.ads_shimmer_native_full_screen}, new String[]{"ads_shimmer_native_full_screen"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_item, 3);
        viewsWithIds.put(R.id.imvPremium, 4);
        viewsWithIds.put(R.id.imv, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.rl_ads, 7);
    }
    public long dirtyFlags = -1L;

    public AdThemeItemBinding(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private AdThemeItemBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root
            , (FrameLayout) bindingFields[1]
            , (RoundedImageView) bindingFields[5]
            , (LottieAnimationView) bindingFields[4]
            , (ConstraintLayout) bindingFields[3]
            , (ProgressBar) bindingFields[6]
            , (RelativeLayout) bindingFields[7]
            , (ShimmerNativeAdBaseBinding) bindingFields[2]
            );
        // Slot 1 must be non-null, or this setTag throws NullPointerException.
        this.container.setTag(null);
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        // Link the included shimmer binding back to this one.
        ViewDataBinding shimmer = this.shimmerAds;
        if (shimmer != null) {
            shimmer.o = this;
        }
        root.setTag(R.id.dataBinding, this);
        // m() calls shimmerAds.m(), so it must run after super has set shimmerAds.
        m();
    }
    @Override
    public void i() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // This binding's own flags are cleared first, then the include's. A null shimmerAds throws
        // NullPointerException here.
        shimmerAds.j();
    }
    @Override
    public boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding reports a change if either it or the include has one. Its own flags are
        // checked first and can return early.
        if (shimmerAds.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        shimmerAds.m();
        p();
    }
    @Override
    public void q(@Nullable androidx.lifecycle.p_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        // The include gets the same owner after this binding's own handling.
        shimmerAds.q(lifecycleOwner);
    }
}
