/*
 * Base for a pro banner. It holds a close image, a Lottie animation view and a gradient title
 * text, and observes zero local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;

public abstract class ProBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LottieAnimationView imvIap;

  @NonNull
  public final GradientTextView tvTitle;

  public ProBannerBinding(Object _bindingComponent, View _root, ImageView imvClose
      , LottieAnimationView imvIap, GradientTextView tvTitle) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.imvClose = imvClose;
    this.imvIap = imvIap;
    this.tvTitle = tvTitle;
  }

}
