/*
 * Data-binding base for a language list item that keeps two parallel view sets, one with names
 * ending in Choose, each with a checkbox, a circular image and a title text, plus a card and a
 * container layout. A concrete subclass resolves every view from the inflated layout and passes it
 * in; the fields are final, so the references stay fixed after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBoxLanguage;

  @NonNull
  public final AppCompatCheckBox checkBoxLanguageChoose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final CircleImageView imgLanguageChoose;

  @NonNull
  public final TextView tvTitleLanguage;

  @NonNull
  public final TextView tvTitleLanguageChoose;

  public LanguageItemBaseBinding(Object _bindingComponent, View _root, CardView cardView,
      AppCompatCheckBox checkBoxLanguage, AppCompatCheckBox checkBoxLanguageChoose,
      ConstraintLayout container, CircleImageView imgLanguage,
      CircleImageView imgLanguageChoose, TextView tvTitleLanguage,
      TextView tvTitleLanguageChoose) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.checkBoxLanguage = checkBoxLanguage;
    this.checkBoxLanguageChoose = checkBoxLanguageChoose;
    this.container = container;
    this.imgLanguage = imgLanguage;
    this.imgLanguageChoose = imgLanguageChoose;
    this.tvTitleLanguage = tvTitleLanguage;
    this.tvTitleLanguageChoose = tvTitleLanguageChoose;
  }
}
