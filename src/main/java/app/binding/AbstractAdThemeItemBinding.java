/*
 * Abstract data binding for an item that shows an image with an ad area. It keeps six views and
 * one included shimmer ad binding, all passed once by the subclass constructor and then read
 * through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class AbstractAdThemeItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundedImageView imv;

  @NonNull
  public final LottieAnimationView imvPremium;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * This is a nested binding rather than a view, so its rebinds and lifecycle are driven through
   * the subclass's overrides.
   */
  @NonNull
  public final ShimmerNativeAdBaseBinding shimmerAds;

  /**
   * AdThemeItemBinding uses shimmerAds in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() without a null check, so it must
   * be non-null.
   */
  public AbstractAdThemeItemBinding(Object _bindingComponent, View _root, FrameLayout container,
      RoundedImageView imv, LottieAnimationView imvPremium, ConstraintLayout layoutItem,
      ProgressBar progressBar, RelativeLayout rlAds, ShimmerNativeAdBaseBinding shimmerAds) {
    // Passes one as the local field count, where the sibling bindings without an include pass
    // zero.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.imv = imv;
    this.imvPremium = imvPremium;
    this.layoutItem = layoutItem;
    this.progressBar = progressBar;
    this.rlAds = rlAds;
    this.shimmerAds = shimmerAds;
  }
}
