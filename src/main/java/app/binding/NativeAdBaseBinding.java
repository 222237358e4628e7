/*
 * Data-binding base for a native ad layout that exposes its shimmer frame as a final field and
 * passes 0 observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public NativeAdBaseBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerFrame) {
    super(_bindingComponent, _root, 0);
    this.shimmerFrame = shimmerFrame;
  }
}
