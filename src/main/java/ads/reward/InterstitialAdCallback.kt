/*
 * The load callback that AdManager.loadInterstitial uses. On success it stores the ad for the next
 * showInterstitial; on failure it tells AdManager.listener, if set, through onAdFailed.
 */
package ads.reward

import adcallback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds a loaded interstitial in AdManager for the next break; a failed load is told to its listener.
 */
class InterstitialAdCallback : AdCallback() {
    override fun onInterstitialLoad(ad: InterstitialAd) {
        AdManager.interstitialAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdManager.listener?.onAdFailed()
    }
}
