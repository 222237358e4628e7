/*
 * Abstract data binding that holds a button and a close image for a subclass to supply once, from
 * an inflated layout, into public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGetNow;

  @NonNull
  public final ImageView imvClose;

  public AbstractActionButtonBinding(Object _bindingComponent, View _root, Button btnGetNow,
      ImageView imvClose) {
    // Zero is the count of local fields the base class tracks for changes; none are observed here.
    super(_bindingComponent, _root, 0);
    this.btnGetNow = btnGetNow;
    this.imvClose = imvClose;
  }
}
