/*
 * Base for the preview screen. It stores the apply and download text buttons, an ad frame, a close
 * icon and the preview image. It has zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView previewImage;

  public PreviewBaseBinding(Object _bindingComponent, View _root, TextView btnApply
      , TextView btnDownload, FrameLayout adsContainer, ImageView imvClose, ImageView previewImage) {
    // The five views are assigned once; no change tracking is reserved.
    super(_bindingComponent, _root, 0);
    this.btnApply = btnApply;
    this.btnDownload = btnDownload;
    this.adsContainer = adsContainer;
    this.imvClose = imvClose;
    this.previewImage = previewImage;
  }

}
