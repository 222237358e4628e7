/*
 * Data-binding base for a guide screen that keeps a frame, two images, a content column and a
 * nested ad binding as final fields; a concrete subclass resolves them from the layout and passes
 * them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBaseBinding extends ViewDataBinding {

  @NonNull
  public final NativeAdBaseBinding adsContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearContent;

  public GuideBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
      ImageView imageFirst, ImageView imageSecond, LinearLayout linearContent,
      NativeAdBaseBinding adsContainer) {
    // The 1 tells ViewDataBinding to reserve one observable local field slot.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearContent = linearContent;
    this.adsContainer = adsContainer;
  }
}
