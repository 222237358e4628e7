/*
 * A process-wide holder for the ads ready for the next break. init loads one interstitial and one
 * rewarded ad. Each is kept in a field until it is used, and new loads are skipped while one is
 * held. Showing the interstitial clears its field first, while the rewarded ad stays until
 * onRewardedAdShown is called. Native placements are created lazily from the app context, and
 * banner and app-open requests pass straight through to the loaders.
 */
package ads.reward

import adcallback.AdCallback
import ads.AdListener
import ads.AdLoader
import ads.InterstitialAdLoader
import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import app.util.AppContextHolder
import billing.PremiumChecker
import com.abi.tech.ads.admob.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import config.AdConfig
import utils.NetworkUtils

/**
 * The app's ad state: the interstitial and the rewarded ad held for the next break, the native ad
 * placements, and the banner and app-open requests. Premium users are held and shown no ads.
 */
object AdManager {
    const val INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000003"
    const val REWARDED_ID = "ca-app-pub-0000000000000000/0000000004"

    /**
     * Set by InterstitialAdCallback when a load succeeds and cleared by showInterstitial.
     */
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    /**
     * Told of interstitial close and failure; when it is null, nobody is told.
     */
    var listener: AdListener? = null

    /** Native placements; null until the app context is known. */
    val languageAd: AdConfig? by lazy { placement("ca-app-pub-0000000000000000/0000000005") }
    /**
     * Like languageAd, each placement is computed once, on first access. If the app context is
     * missing at that moment, the placement stays null for the life of the process.
     */
    val nativeAd: AdConfig? by lazy { placement("ca-app-pub-0000000000000000/0000000006") }
    val nativeOnboardingPage2: AdConfig? by lazy { placement("ca-app-pub-0000000000000000/0000000007") }
    val nativeOnboardingPage4: AdConfig? by lazy { placement("ca-app-pub-0000000000000000/0000000008") }

    private val premium get() = PremiumChecker.getInstance().isPremium

    /**
     * Gives null unless the holder's context resolves to an Application.
     */
    private fun placement(adUnitId: String) =
        (AppContextHolder.appContext?.applicationContext as? Application)?.let { AdConfig(it).apply { this.adUnitId = adUnitId } }

    /** Loads the interstitial and the rewarded ad, each unless one is held. */
    fun init(context: Context) {
        loadInterstitial(context)
        loadRewardedAd(context)
    }

    /**
     * Both checks also require a non-premium user, so a held ad counts as unavailable after a
     * purchase.
     */
    fun isAdReady() = interstitialAd != null && !premium

    fun isAdAvailable() = rewardedAd != null && !premium

    fun loadInterstitial(context: Context = AppContextHolder.appContext) {
        if (interstitialAd != null || premium) return
        AdLoader.getInstance().loadInterstitial(context, INTERSTITIAL_ID, InterstitialAdCallback())
    }

    /**
     * Uses the held interstitial: shows it on activity if one is given, and in any case lets it go,
     * loading the next when the loader reloads automatically.
     */
    fun showInterstitial(activity: Activity? = null) {
        val ad = interstitialAd
        // The field is cleared before showing, so even a failed show, or a call without an
        // activity, drops the ad.
        interstitialAd = null
        if (activity != null) {
            // Only dismissal and show failure reach the listener; onNextAction is left empty here.
            InterstitialAdLoader.getInstance().show(activity, ad, object : AdCallback() {
                override fun onAdDismissed() {
                    listener?.onAdClosed()
                }

                override fun onAdFailedToShow(error: AdError) {
                    listener?.onAdFailed()
                }
            })
        }
        // With autoLoad on, the next interstitial is requested using the activity, or the app
        // context when no activity was given.
        if (InterstitialAdLoader.getInstance().autoLoad) loadInterstitial(activity ?: AppContextHolder.appContext)
    }

    fun loadRewardedAd(context: Context = AppContextHolder.appContext) {
        if (rewardedAd != null || premium) return
        // A failed rewarded load is not reported; rewardedAd simply stays null.
        RewardedAd.load(context, REWARDED_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }
        })
    }

    /** Lets the held rewarded ad go once it has been shown. */
    fun onRewardedAdShown() {
        // Must be called after showing; otherwise the old ad stays held and blocks new loads.
        rewardedAd = null
    }

    /** Loads the native ad of the nativeAd placement, to be shown later. */
    fun loadNativeAd(context: Context) {
        // Does nothing while the placement is null.
        nativeAd?.let { AdLoader.getInstance().loadNativeAd(context, it) }
    }

    /** Loads a banner into frame, by default the screen's banner container. */
    fun showBanner(
        activity: Activity,
        frame: FrameLayout? = activity.findViewById(com.lordanor.wallpaper.melvovik.R.id.banner_container),
        adUnitId: String = NetworkUtils.adUnitId(),
        size: AdSize = AdUtils.getBannerSize()
    ) = AdLoader.getInstance().showBanner(activity, adUnitId, AdCallback(), frame, size)

    /** Requests an app-open ad for the app-open unit and shows it once loaded. */
    fun showOpenAd(activity: Activity) {
        val adUnitId = AppOpenManager.e().f
        // Nothing is requested for a premium user or when AppOpenManager.e().f is null.
        if (premium || adUnitId == null) return
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Shown as soon as it loads, on the activity given at request time.
                ad.show(activity)
            }
        })
    }
}
