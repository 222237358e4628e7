/*
 * The single shared entry point for ad requests. Interstitial calls are delegated to
 * InterstitialAdLoader, while rewarded, native and banner ads are handled here with the Google
 * Mobile Ads SDK. Each method reads premium status at call time, so a user who becomes premium
 * stops getting ads on the next request. A native ad either goes straight into a frame or is
 * parked on an AdConfig placement for populateNativeAd to show later.
 */
package ads

import adcallback.AdCallback
import admob.BannerAdListener
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import billing.PremiumChecker
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.lordanor.wallpaper.melvovik.R
import config.AdConfig

/**
 * The screens' way to ads: interstitials, rewarded ads, native ads and banners. Premium users get
 * none, and every flow that waits on an ad carries on when none can be had.
 */
class AdLoader private constructor() {
    lateinit var config: AdConfig

    /**
     * Read on every access rather than cached, so a purchase takes effect without a restart.
     */
    private val premium get() = PremiumChecker.getInstance().isPremium

    /** Loads the splash interstitial; see InterstitialAdLoader.loadSplash. */
    fun load(activity: Activity, adUnitId: String, callback: AdCallback) =
        InterstitialAdLoader.getInstance().loadSplash(activity, adUnitId, callback)

    fun loadInterstitial(context: Context, adUnitId: String, callback: AdCallback) =
        InterstitialAdLoader.getInstance().load(context, adUnitId, callback)

    fun showInterstitial(activity: Activity, ad: InterstitialAd?, callback: AdCallback) =
        InterstitialAdLoader.getInstance().show(activity, ad, callback)

    /**
     * Shows a rewarded ad: onAdRewarded once the reward is earned, then onNextAction when it is over.
     */
    fun showRewardedAd(activity: Activity, ad: RewardedAd?, callback: AdCallback) {
        // A missing ad or a premium user skips straight to onNextAction, so the caller is never
        // left waiting.
        if (ad == null || premium) {
            callback.onNextAction()
            return
        }
        // The screen callback is attached before show, so both dismissal and a show failure end in
        // onNextAction; the reward itself arrives through the lambda.
        ad.fullScreenContentCallback = screenEvents(callback)
        ad.show(activity) { callback.onAdRewarded() }
    }

    /**
     * Loads a native ad into frame, inflated from layoutRes (a plain ad view when 0); shimmer is
     * hidden once the load ends. Without a frame the ad is only handed to the callback.
     */
    fun loadNativeAd(
        context: Context, adUnitId: String, layoutRes: Int, frame: FrameLayout?, shimmer: View?, callback: AdCallback
    ) {
        // For a premium user the frame is emptied and the shimmer hidden, and the callback gets no
        // event.
        if (premium) {
            frame?.removeAllViews()
            shimmer?.visibility = View.GONE
            return
        }
        com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                if (frame != null) showNativeAd(context, ad, layoutRes, frame, shimmer)
                callback.onNativeAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                // A failure hides the shimmer but leaves any views already in the frame.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    shimmer?.visibility = View.GONE
                    callback.onAdFailedToLoad(error)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads the native ad of a placement, keeps it there and shows it in frame if one is given. */
    fun loadNativeAd(context: Context, placement: AdConfig, frame: FrameLayout? = null, shimmer: View? = null) =
        loadNativeAd(context, placement.adUnitId, 0, frame, shimmer, object : AdCallback() {
            override fun onNativeAdLoaded(ad: NativeAd) {
                placement.nativeAd = ad
            }
        })

    /** Shows a placement's loaded native ad in frame; with none loaded the frame is emptied. */
    fun populateNativeAd(activity: Activity, placement: AdConfig?, frame: FrameLayout, shimmer: View) {
        // A null placement, a placement with no loaded ad, or a premium user all give an empty
        // frame with the shimmer hidden.
        val ad = placement?.nativeAd
        if (ad == null || premium) {
            frame.removeAllViews()
            shimmer.visibility = View.GONE
        } else {
            showNativeAd(activity, ad, 0, frame, shimmer)
        }
    }

    /**
     * Loads a banner into frame, by default the screen's banner_container, whose
     * shimmer_container_banner shimmers until the load ends.
     */
    fun showBanner(
        activity: Activity,
        adUnitId: String,
        callback: AdCallback,
        frame: FrameLayout? = activity.findViewById(R.id.banner_container),
        size: AdSize = InterstitialAdLoader.getSize(activity, true, "")
    ) {
        // Without a frame, for example on a screen with no banner_container, nothing is done, not
        // even hiding the shimmer.
        val container = frame ?: return
        val shimmer = activity.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_banner)
        // The frame is cleared before the premium check, so an earlier banner is removed even for
        // a premium user.
        container.removeAllViews()
        if (premium) {
            shimmer?.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(size)
        container.addView(adView)
        // The listener is attached before loadAd, so it is in place for the load's outcome.
        adView.adListener = BannerAdListener(InterstitialAdLoader.getInstance(), shimmer, container, adView, callback)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun showNativeAd(context: Context, ad: NativeAd, layoutRes: Int, frame: FrameLayout, shimmer: View?) {
        // layoutRes 0 selects a bare NativeAdView. An inflated layout whose root is not a
        // NativeAdView is still added, but no ad is attached to it.
        val view = if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, frame, false) else NativeAdView(context)
        (view as? NativeAdView)?.setNativeAd(ad)
        // Removes whatever the frame held, such as an earlier ad, before adding the new view.
        frame.removeAllViews()
        frame.addView(view)
        shimmer?.visibility = View.GONE
    }

    companion object {
        /**
         * Created once, when the companion is first used; every caller shares this instance and
         * its config.
         */
        private val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
