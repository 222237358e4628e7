/*
 * Abstract data binding for one theme item. It holds a rounded image, its layout, a premium badge
 * area, a progress bar and name and number text views, passed once by the subclass and kept in
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class AbstractThemeItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView imv;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Premium badge container, which ThemeItemBinding fills from slot 4.
   */
  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  /**
   * nameText and numberText are both TextView, so swapping them compiles but binds the
   * wrong view. ThemeItemBinding passes slots 8 and 9, in that order.
   */
  public AbstractThemeItemBinding(Object _bindingComponent, View _root,
      RoundedImageView imv, ConstraintLayout layoutItem, LinearLayout llPremium,
      ProgressBar progressBar, TextView nameText, TextView numberText) {
    // Zero observed local fields, so the views are only held and are never rebound from a
    // variable.
    super(_bindingComponent, _root, 0);
    this.imv = imv;
    this.layoutItem = layoutItem;
    this.llPremium = llPremium;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.numberText = numberText;
  }
}
