/*
 * Abstract base holding a Button, a ConstraintLayout, a RecyclerView and an included
 * ProBannerBinding as final fields. Its only subclass here, DownloadedListBinding, fills them from
 * mapped slots and forwards invalidation and execution to the included binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnExplore;
  @NonNull
  public final ConstraintLayout ctlNoFile;
  @NonNull
  public final RecyclerView rcvDownloaded;
  @NonNull
  public final ProBannerBinding includedToolBar;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, Button btnExplore,
      ConstraintLayout ctlNoFile, RecyclerView rcvDownloaded, ProBannerBinding includedToolBar) {
    // Passes a local field count of 1, where the other abstract bases in this package pass 0.
    super(_bindingComponent, _root, 1);
    this.btnExplore = btnExplore;
    this.ctlNoFile = ctlNoFile;
    this.rcvDownloaded = rcvDownloaded;
    this.includedToolBar = includedToolBar;
  }

}
