/*
 * Checks that a native ad unit view tree contains every required child, using view binding lookups
 * with no data binding. bind() looks up seven child views by id in a fixed order. It returns a new
 * NativeAdUnitBinding only when all seven are found; otherwise it throws and names the first id
 * that was not found.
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

public final class NativeAdUnitBinding {

  public static @NonNull NativeAdUnitBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported.
    int id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if(adAdvertiser != null) {
          // Updating id before each lookup is what lets the throw below name the exact view. For
          // example, if ad_body is absent, id still holds ad_body when the chain stops.
          id = R.id.ad_app_icon;
          ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
          if(adAppIcon != null) {
              id = R.id.ad_body;
              TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
              if(adBody != null) {
                  id = R.id.ad_call_to_action;
                  // A Button is expected here; a view of another type with this id makes the cast
                  // throw ClassCastException.
                  Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                  if(adCallToAction != null) {
                      id = R.id.ad_headline;
                      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                      if(adHeadline != null) {
                          id = R.id.ad_media;
                          MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
                          if(adMedia != null) {
                              id = R.id.ad_unit_content;
                              RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content);
                              if(adUnitContent != null) {
                                  // The root itself must be a ShimmerFrameLayout, or this cast
                                  // throws ClassCastException.
                                  ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

                                  return new NativeAdUnitBinding();
                              }
                          }
                      }
                  }
              }
          }
      }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
