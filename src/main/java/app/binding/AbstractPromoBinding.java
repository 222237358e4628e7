/*
 * An abstract binding that holds six settings views as final fields, which subclasses fill from
 * their mapped views. It declares no variables or observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings screen (fragment_settings): the become-pro banner and the rows for
 * downloads, language, rating, sharing and cancelling the subscription.
 */
public abstract class AbstractPromoBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rllBecomePro;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  public AbstractPromoBinding(Object _bindingComponent, View _root, RelativeLayout rllBecomePro,
      TextView tvCancel, TextView tvDownLoad, TextView tvLang, TextView tvRateApp,
      TextView tvShareApp) {
    // Zero local observable fields, so this binding watches nothing for changes.
    super(_bindingComponent, _root, 0);
    this.rllBecomePro = rllBecomePro;
    this.tvCancel = tvCancel;
    this.tvDownLoad = tvDownLoad;
    this.tvLang = tvLang;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
  }
}
