/*
 * Abstract base that holds a FrameLayout, a RoundedImageView and a TextView as final fields, each
 * set once by the constructor; AppItemBinding supplies them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class AppIconBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final TextView titleText;

  public AppIconBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
      RoundedImageView avatarImage, TextView titleText) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }

}
