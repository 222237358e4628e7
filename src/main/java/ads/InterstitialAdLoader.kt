/*
 * A shared singleton that requests interstitials and shows them. load only reports the loaded ad
 * to its callback. loadSplash also decides whether to show the ad now or park it in pendingAd,
 * where a SplashCheckRunnable later picks it up. show, together with screenEvents, makes every
 * show attempt end in onNextAction, and getSize builds banner sizes for AdLoader.
 */
package ads

import adcallback.AdCallback
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import billing.PremiumChecker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads and shows interstitial ads for a callback. Premium users are shown none. A splash ad that
 * loads while its screen is not resumed waits in pendingAd until the screen checks for it.
 */
class InterstitialAdLoader private constructor() {
    /**
     * Holds at most one parked splash ad; a newer splash load overwrites it.
     */
    var pendingAd: InterstitialAd? = null
    var context: Context? = null

    /** Whether a used interstitial is replaced by loading the next one. */
    var autoLoad = false

    /** Whether a splash interstitial shows as soon as it loads on a resumed screen. */
    var autoShow = false

    fun load(context: Context, adUnitId: String, callback: AdCallback) {
        // For a premium user nothing is requested, and the callback gets no event, not even
        // onNextAction.
        if (PremiumChecker.getInstance().isPremium) return
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                callback.onInterstitialLoad(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdFailedToLoad(error)
            }
        })
    }

    /**
     * Loads the splash interstitial. When it cannot be had the callback carries on at once.
     */
    fun loadSplash(activity: Activity, adUnitId: String, callback: AdCallback) {
        if (PremiumChecker.getInstance().isPremium) {
            callback.onNextAction()
            return
        }
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                callback.onInterstitialLoad(ad)
                // This is null when the activity is not a LifecycleOwner, which counts as not
                // resumed.
                val resumed = (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
                // The ad is shown at once only if autoShow is on and the screen is resumed.
                // Otherwise it is parked until the screen checks pendingAd.
                if (autoShow && resumed == true) show(activity, ad, callback) else pendingAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed splash load reports the error and then carries on, so the splash screen
                // does not wait forever.
                callback.onAdFailedToLoad(error)
                callback.onNextAction()
            }
        })
    }

    /**
     * Shows ad, then carries on; without an ad, or for a premium user, it carries on at once.
     */
    fun show(activity: Activity, ad: InterstitialAd?, callback: AdCallback) {
        if (ad == null || PremiumChecker.getInstance().isPremium) {
            callback.onNextAction()
            return
        }
        // Attached before show, so dismissal and a show failure both end in onNextAction.
        ad.fullScreenContentCallback = screenEvents(callback)
        ad.show(activity)
    }

    companion object {
        private val instance = InterstitialAdLoader()

        @JvmStatic
        fun getInstance() = instance

        /**
         * A banner size: large for "BANNER_INLINE_LARGE_STYLE", standard otherwise, as wide as the
         * screen when fullWidth is set.
         */
        @JvmStatic
        fun getSize(context: Context, fullWidth: Boolean, style: String): AdSize {
            // Any other style gives the standard banner.
            val size = if (style == "BANNER_INLINE_LARGE_STYLE") AdSize.LARGE_BANNER else AdSize.BANNER
            if (!fullWidth) return size
            val metrics = context.resources.displayMetrics
            // The width is converted from pixels to dp. For example, 1080 px at density 2.75 gives
            // 392 dp, with a height of 50 for BANNER or 100 for LARGE_BANNER.
            return AdSize((metrics.widthPixels / metrics.density).toInt(), size.height)
        }
    }
}

/**
 * The screen events of a full-screen ad, ending in callback.onNextAction whether it was closed or
 * failed to show.
 */
internal fun screenEvents(callback: AdCallback) = object : FullScreenContentCallback() {
    // In both cases the specific event is reported first, then onNextAction.
    override fun onAdDismissedFullScreenContent() {
        callback.onAdDismissed()
        callback.onNextAction()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        callback.onAdFailedToShow(error)
        callback.onNextAction()
    }
}
