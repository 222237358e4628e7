/*
 * Data-binding base for a screen with a back button, a frame, a rounded image and an included
 * toolbar binding, all held as final fields supplied by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class RoundedImageBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBackApply;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProBannerBinding includedToolBar;

  @NonNull
  public final RoundedImageView roundedImage;

  public RoundedImageBaseBinding(Object _bindingComponent, View _root, Button btnBackApply,
      FrameLayout frameLayout, RoundedImageView roundedImage, ProBannerBinding includedToolBar) {
    // The 1 reserves one observable local field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.btnBackApply = btnBackApply;
    this.frameLayout = frameLayout;
    this.roundedImage = roundedImage;
    this.includedToolBar = includedToolBar;
  }
}
