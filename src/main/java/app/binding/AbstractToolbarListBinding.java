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
  public final FrameLayout frBanner;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final ProBannerBinding toolbarInclude;

  /**
   * toolbarInclude is a binding, not a view. UnlockAllBinding forwards executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() to it
   * without a null check, so it must be non-null.
   */
  public AbstractToolbarListBinding(Object _bindingComponent, View _root, TextView btnUnlockAll,
      FrameLayout frBanner, RecyclerView iconList, ProBannerBinding toolbarInclude) {
    super(_bindingComponent, _root, 1);
    this.btnUnlockAll = btnUnlockAll;
    this.frBanner = frBanner;
    this.iconList = iconList;
    this.toolbarInclude = toolbarInclude;
  }
}
