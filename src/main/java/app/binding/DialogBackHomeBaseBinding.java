/*
 * An abstract binding for a dialog with one back-home button, with zero observed fields and no
 * variables at this level.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single button. Subclasses pass the view from their own layout.
 */
public abstract class DialogBackHomeBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBackHome;

  public DialogBackHomeBaseBinding(Object _bindingComponent, View _root, Button btnBackHome) {
    super(_bindingComponent, _root, 0);
    this.btnBackHome = btnBackHome;
  }

}
