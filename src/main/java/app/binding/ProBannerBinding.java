package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;

/**
 * Base exposing an icon, an animation view and a gradient title. Subclasses supply the views from
 * their own layout.
 */
public abstract class ProBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientTextView titleView;

  public ProBannerBinding(Object _bindingComponent, View _root, ImageView iconView
      , LottieAnimationView animationView, GradientTextView titleView) {
    // No observed fields, so subclasses use dirty bit 0x1 alone for a full rebind.
    super(_root, 0, _bindingComponent);
    this.iconView = iconView;
    this.animationView = animationView;
    this.titleView = titleView;
  }

}
