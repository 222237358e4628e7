/*
 * An abstract binding for an icon list screen. It holds a frame, the lottieIap animation, two
 * lists, an ad area, a swipe-refresh layout and a divider as final fields, set once by the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holding seven views. The divider is kept as a plain View, so any view type fits that slot.
 */
public abstract class FragmentIconsBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LottieAnimationView lottieIap;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * A second list held apart from recyclerView; the subclass decides which layout list goes into
   * each field.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;
  @NonNull
  public final RelativeLayout relayAds;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Callers that need a specific view type must cast this field themselves.
   */
  @NonNull
  public final View dividerView;

  /**
   * Parameter order is frame, animation, first list, second list, relative layout, swipe layout,
   * divider. Subclasses must cast their slots in this order.
   */
  public FragmentIconsBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
      LottieAnimationView lottieIap, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      RelativeLayout relayAds, SwipeRefreshLayout swipeRefresh, View dividerView) {
    // Zero observed fields, so nothing in this binding triggers a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.lottieIap = lottieIap;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.relayAds = relayAds;
    this.swipeRefresh = swipeRefresh;
    this.dividerView = dividerView;
  }

}
