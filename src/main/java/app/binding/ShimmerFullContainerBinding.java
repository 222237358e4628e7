/*
 * Base that pairs an ads FrameLayout with an included ShimmerNativeAdBaseBinding and reserves one
 * observed local field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerFullContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ShimmerNativeAdBaseBinding shimmerBinding;

  public ShimmerFullContainerBinding(Object _bindingComponent, View _root
      , FrameLayout adsContainer, ShimmerNativeAdBaseBinding shimmerBinding) {
    // One local-field slot, never acted on by the subclass.
    super(_bindingComponent, _root, 1);
    this.adsContainer = adsContainer;
    this.shimmerBinding = shimmerBinding;
  }

}
