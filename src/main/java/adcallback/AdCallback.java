/*
 * A base ad callback with empty methods, so each caller overrides only the events it needs. The ad
 * classes here call onNextAction to let a waiting screen continue once an interstitial, rewarded
 * ad or splash flow ends, whether or not an ad appeared.
 */
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's ad callback. Each event does nothing until a subclass overrides it. The ad layer calls
 * onNextAction once an interstitial flow is over, whether an ad was shown or not, so the caller
 * always carries on.
 */
public class AdCallback {
    public void onNextAction() {}

    public void onAdDismissed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdFailedToShow(AdError error) {}

    public void onAdRewarded() {}

    public void onInterstitialLoad(InterstitialAd ad) {}

    public void onNativeAdLoaded(NativeAd ad) {}
}
