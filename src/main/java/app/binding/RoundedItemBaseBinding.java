/*
 * Base for a rounded list item. It holds a RoundedImageView, an icon, a gradient apply label and
 * an unlock text. Each reference is stored once and no local fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class RoundedItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final GradientTextView tvApply;

  @NonNull
  public final TextView tvUnlock;

  public RoundedItemBaseBinding(Object _bindingComponent, View _root, RoundedImageView imageView
      , AppCompatImageView iconView, GradientTextView tvApply, TextView tvUnlock) {
    // Zero observed local fields; the four views never change after this.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.iconView = iconView;
    this.tvApply = tvApply;
    this.tvUnlock = tvUnlock;
  }

}
