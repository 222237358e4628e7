/*
 * Base that pairs a FrameLayout with an included ShimmerBinding and reserves one observed local
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShimmerBinding shimmerBinding;

  public ShimmerContainerBinding(Object _bindingComponent, View _root, FrameLayout frameLayout
      , ShimmerBinding shimmerBinding) {
    // One local-field slot; the subclass's onFieldChange returns false for it.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.shimmerBinding = shimmerBinding;
  }

}
