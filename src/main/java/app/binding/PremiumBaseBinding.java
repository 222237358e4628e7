/*
 * Keeps the premium screen's views as final public fields, assigned once in the constructor from
 * views a subclass found and passed in. ViewDataBinding tracks no observed fields for it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the premium screen (activity_iap): the two plans with their check marks and prices, the
 * continue button, the policy and terms links and the gradient title.
 */
public abstract class PremiumBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvChoosePremium1;

  @NonNull
  public final ImageView imvChoosePremium2;

  @NonNull
  public final RelativeLayout rlnActive1;

  @NonNull
  public final RelativeLayout rlnActive2;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textTermOfService;

  @NonNull
  public final TextView monthlyPriceText;

  @NonNull
  public final TextView yearlyPriceText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and follow the field order. The same-typed runs compile in any
   * order: three ImageViews, two RelativeLayouts and the five TextViews at the end. A swapped pair
   * therefore binds the wrong view without any error.
   */
  public PremiumBaseBinding(Object _bindingComponent, View _root, Button btnContinue,
      ImageView imvBack, ImageView imvChoosePremium1, ImageView imvChoosePremium2,
      RelativeLayout rlnActive1, RelativeLayout rlnActive2, TextView textPolicy,
      TextView textTermOfService, TextView monthlyPriceText, TextView yearlyPriceText,
      TextView titleText) {
    // Nothing is null-checked here, so the @NonNull marks depend entirely on what the caller
    // passes.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.imvBack = imvBack;
    this.imvChoosePremium1 = imvChoosePremium1;
    this.imvChoosePremium2 = imvChoosePremium2;
    this.rlnActive1 = rlnActive1;
    this.rlnActive2 = rlnActive2;
    this.textPolicy = textPolicy;
    this.textTermOfService = textTermOfService;
    this.monthlyPriceText = monthlyPriceText;
    this.yearlyPriceText = yearlyPriceText;
    this.titleText = titleText;
  }
}
