/*
 * Checks that a view tree holds seven required ad children, then wraps its root
 * ShimmerFrameLayout. bind() looks up the children in a fixed order inside a labeled block and
 * writes each id into id before the lookup. The first null result breaks out of the block, and the
 * code after it turns that id into a resource name for the exception. When every lookup succeeds,
 * only the root is cast and kept; the children serve as presence checks.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.lordanor.wallpaper.melvovik.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdLayoutBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stores the root as given; getRoot() returns this same object.
   */
  public AdLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.shimmerLayout = rootView;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return shimmerLayout;
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block with break skips the return below, so only a failed lookup reaches the
    // throw, and id still holds the id that failed.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShimmerFrameLayout, even when all seven
      // children were found.
      ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

      return new AdLayoutBinding(root);
    }
    // getResourceName gives the package:type/name form; for example, if the third lookup fails the
    // message ends in id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
