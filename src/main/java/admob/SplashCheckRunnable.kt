/*
 * Completes a splash flow that InterstitialAdLoader.loadSplash deferred. It takes the parked ad
 * and clears pendingAd before showing it, so a second run finds nothing and simply calls
 * onNextAction.
 */
package admob

import adcallback.AdCallback
import ads.InterstitialAdLoader
import android.app.Activity

/**
 * Run when the splash screen is back in front: shows the splash interstitial that loaded while it
 * was away, or carries on when there is none.
 */
class SplashCheckRunnable(
    private val loader: InterstitialAdLoader,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        val ad = loader.pendingAd
        if (ad != null) {
            loader.pendingAd = null
            loader.show(activity, ad, callback)
        } else {
            callback.onNextAction()
        }
    }
}
