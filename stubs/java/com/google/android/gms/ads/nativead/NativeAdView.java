// Stand-in for the Google Mobile Ads SDK (not served here): the view that shows a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAd getNativeAd() { return nativeAd; }

    /**
     * Only stores the ad, unlike the SDK, which registers it for tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
