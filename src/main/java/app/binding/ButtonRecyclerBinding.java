package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a screen with a button, a ConstraintLayout, a list and an included tool bar binding.
 */
public abstract class ButtonRecyclerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ToolBarBinding toolBarLayout;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, Button button,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolBarBinding toolBarLayout) {
    // This base passes 1 where the other bases shown pass 0.
    super(_root, 1, _bindingComponent);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.toolBarLayout = toolBarLayout;
  }

}
