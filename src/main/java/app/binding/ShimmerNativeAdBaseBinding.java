/*
 * Data-binding base that exposes a shimmer frame as a final field and passes 0 observable local
 * fields to ViewDataBinding; a subclass supplies the frame.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerNativeAdBaseBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public ShimmerNativeAdBaseBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerFrame) {
    super(_bindingComponent, _root, 0);
    this.shimmerFrame = shimmerFrame;
  }
}
