/*
 * Serves two callbacks with the same four fields. a forwards all four, cast to AppLovin types,
 * together with its own arguments to x_2.a. onNativeAdLoaded reads the fields as loader, listener,
 * context and ad unit id.
 */
package ads;

import android.content.Context;

import adcallback.AdCallback;

import com.applovin.impl.a0_2;
import com.applovin.impl.dc_2;
import com.applovin.impl.ec_2;
import com.applovin.impl.lb_2;
import com.applovin.impl.x_2;
import com.applovin.impl.z_2;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener, ec_2.a_2 {

    public final Object target;// InterstitialAdLoader || x_2
    public final Object sdk;// AdCallback || j_2
    public final Object listener;// Context || z_2
    public final Object extra;// ad unit id || a0_2

    public NativeAdHandler(
            Object target,
            Object sdk,
            Object listener,
            Object extra
    ) {
        this.target = target;
        this.sdk = sdk;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public void a(lb_2 parameters, dc_2 result) {
        x_2.a((x_2) target, (com.applovin.impl.sdk.j_2) sdk, (z_2) listener, (a0_2) extra, parameters, result);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) target;
        AdCallback adListener = (AdCallback) sdk;
        Context context = (Context) listener;
        String adUnitId = (String) extra;
        // The listener hears about the ad before the paid-event listener is attached to it.
        adListener.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(
                new androidx.fragment.app.h(interstitialAdLoader, context, adUnitId, nativeAd)
        );
    }
}
