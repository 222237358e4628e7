package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnUnlockAll;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcvIcon;

  @NonNull
  public final ProBannerBinding toolbarInclude;

  /**
   * toolbarInclude is a binding, not a view. UnlockAllBinding forwards i(), l(), m() and q() to it
   * without a null check, so it must be non-null.
   */
  public AbstractToolbarListBinding(Object _bindingComponent, View _root, TextView btnUnlockAll,
      FrameLayout container, RecyclerView rcvIcon, ProBannerBinding toolbarInclude) {
    super(_root, 1, _bindingComponent);
    this.btnUnlockAll = btnUnlockAll;
    this.container = container;
    this.rcvIcon = rcvIcon;
    this.toolbarInclude = toolbarInclude;
  }
}
