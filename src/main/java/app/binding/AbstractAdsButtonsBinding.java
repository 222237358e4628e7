/*
 * Abstract data binding for a layout with three set-wallpaper buttons, a close icon, a loading bar
 * and an ad area. The subclass passes each of these once, and they stay fixed in public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdsButtonsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSetHome;

  @NonNull
  public final Button btnSetHomeAndLock;

  @NonNull
  public final Button btnSetLock;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * SetWallpaperBinding passes null here when its slot 2 is empty, so this field can hold null.
   */
  @NonNull
  public final AdLayoutBinding adInclude;

  public AbstractAdsButtonsBinding(Object _bindingComponent, View _root, Button btnSetHome,
      Button btnSetHomeAndLock, Button btnSetLock, FrameLayout adContainer, ImageView imvClose,
      ProgressBar loadingBar, AdLayoutBinding adInclude) {
    // Zero local fields, so nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.btnSetHome = btnSetHome;
    this.btnSetHomeAndLock = btnSetHomeAndLock;
    this.btnSetLock = btnSetLock;
    this.adContainer = adContainer;
    this.imvClose = imvClose;
    this.loadingBar = loadingBar;
    this.adInclude = adInclude;
  }
}
