/*
 * Abstract base holding a TextView and a RecyclerView as final fields set in the constructor;
 * LabelsIconBinding supplies them from mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView btnUnlockAll;
  @NonNull
  public final RecyclerView recyclerView;

  public TextRecyclerBinding(Object _bindingComponent, View _root, TextView btnUnlockAll,
      RecyclerView recyclerView) {
    // A count of 0 means no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.btnUnlockAll = btnUnlockAll;
    this.recyclerView = recyclerView;
  }

}
