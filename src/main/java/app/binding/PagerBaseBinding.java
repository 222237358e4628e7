/*
 * Holds seven references for a pager screen: two card buttons, two frames, an image, a ViewPager2
 * and a nested banner binding. The constructor stores them once in final fields. It reserves no
 * observed local fields, so change tracking rests entirely on a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {

  @NonNull
  public final CardView btnApply;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding object, not a view.
   */
  @NonNull
  public final AdUnitBinding bannerBinding;

  @NonNull
  public final ViewPager2 pager;

  public PagerBaseBinding(Object _bindingComponent, View _root, CardView btnApply
      , CardView btnDownload, FrameLayout firstFrame, FrameLayout secondFrame, ImageView imageView
      , AdUnitBinding bannerBinding, ViewPager2 pager) {
    // Zero observed local fields; each reference is assigned once here and never changes.
    super(_bindingComponent, _root, 0);
    this.btnApply = btnApply;
    this.btnDownload = btnDownload;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
    this.bannerBinding = bannerBinding;
    this.pager = pager;
  }

}
