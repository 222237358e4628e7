/*
 * Data-binding base holding one button as a final field; a concrete subclass finds it in the
 * inflated layout and passes it in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnWatchAds;

  public ButtonBaseBinding(Object _bindingComponent, View _root, Button btnWatchAds) {
    super(_bindingComponent, _root, 0);
    this.btnWatchAds = btnWatchAds;
  }
}
