package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single button. Subclasses pass the view from their own layout.
 */
public abstract class ButtonBaseBinding3 extends ViewDataBinding {

  @NonNull
  public final Button btnBackHome;

  public ButtonBaseBinding3(Object _bindingComponent, View _root, Button btnNext) {
    super(_bindingComponent, _root, 0);
    this.btnBackHome = btnNext;
  }

}
