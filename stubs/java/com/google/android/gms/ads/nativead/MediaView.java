// Stand-in for com.google.android.gms.ads.nativead.MediaView (play-services-ads, not served here):
// a plain frame where a native ad's picture or video would be shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
