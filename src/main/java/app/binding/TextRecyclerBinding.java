package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a text view plus a list. Subclasses decide which array slots fill them.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView textView;
  @NonNull
  public final RecyclerView recyclerView;

  public TextRecyclerBinding(Object _bindingComponent, View _root, TextView textView,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

}
