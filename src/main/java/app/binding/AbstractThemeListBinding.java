/*
 * Abstract data binding for a theme list layout. It holds a label list, a theme list, a
 * pull-to-refresh wrapper, an ad area, a progress bar, an animation view and a divider view, each
 * passed once by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractThemeListBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieIap;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final RecyclerView rcvTheme;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as plain View, so ThemeListBinding's slot 3 needs no narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * rcvLabel and rcvTheme share a type, so swapping them compiles; ThemeListBinding passes slots
   * 2 and 6. viewLine is a plain View and accepts any view.
   */
  public AbstractThemeListBinding(Object _bindingComponent, View _root,
      LottieAnimationView lottieIap, ProgressBar progress, RecyclerView rcvLabel,
      RecyclerView rcvTheme, RelativeLayout relayAds, SwipeRefreshLayout swipeRefresh,
      View viewLine) {
    // Zero observed local fields, so no view here is rebound from a variable.
    super(_bindingComponent, _root, 0);
    this.lottieIap = lottieIap;
    this.progress = progress;
    this.rcvLabel = rcvLabel;
    this.rcvTheme = rcvTheme;
    this.relayAds = relayAds;
    this.swipeRefresh = swipeRefresh;
    this.viewLine = viewLine;
  }
}
