/*
 * Runs the splash screen. It decides from preferences and remote config whether to load a banner
 * and a splash interstitial, fetches Firebase Remote Config, runs a progress bar, and then routes
 * to the language picker or the main screen. initAdsAndRemoteConfig sets up the banner and
 * registers this activity as PrefsUtil's static listener, which the fetch completion calls.
 * onResume schedules a SplashCheckRunnable whose callback calls navigateNext, and
 * checkAdsAndNavigate also ends in navigateNext when it loads no interstitial.
 */
package com.lordanor.wallpaper.melvovik.ui.component.splash

import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.language.LanguageActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import com.lordanor.wallpaper.melvovik.utils.Pref
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ads.reward.AdManager
import appads.PrefsUtil
import app.binding.AbstractFrameBinding
import admob.BannerAdListener
import ads.InterstitialAdLoader
import admob.SplashCheckRunnable
import app.ui.BaseBindingActivity
import splash.ProgressThread
import splash.SplashInterstitialCallback
import ads.AdLoader
import config.AdConfig
import adcallback.AdCallback
import utils.NetworkUtils

class SplashActivity : BaseBindingActivity<AbstractFrameBinding>(), PrefsUtil.AdShownListener {

    override fun getLayoutId(): Int = R.layout.activity_splash

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Non-premium users are shown open, interstitial and banner ads first. Then, for every
         * user, "inter_splash_new" decides between loading a splash interstitial, with
         * SplashInterstitialCallback taking over, and calling navigateNext at once.
         */
        @JvmStatic
        fun checkAdsAndNavigate(activity: SplashActivity){

            val isPremium = Pref.isPremium

            if (!isPremium){

                AdManager.showOpenAd(activity)

                AdManager.showInterstitial(activity)

                AdManager.showBanner(activity)
            }

            var isLoadAdmob = false
            try {
                // When PrefsUtil is disabled the ad loads regardless of remote config. Any
                // exception while reading the flag leaves isLoadAdmob false, which skips the ad.
                isLoadAdmob = if (!PrefsUtil.enabled) {
                    true
                } else {
                    PrefsUtil.remoteConfig.getBoolean("inter_splash_new")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isLoadAdmob) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    val adLoader = AdLoader.getInstance()

                    adLoader.load(
                        activity,
                        "YOUR_INTER_SPLASH_AD_UNIT_ID",
                        SplashInterstitialCallback(activity)
                    )
                } else {
                    activity.navigateNext()
                }
            } else {
                activity.navigateNext()
            }
        }
    }

    override fun initAdsAndRemoteConfig() {

        var isLoadAdmob = false
        try {
            // This follows the same rule as checkAdsAndNavigate, but for the banner flag. The read
            // comes before remoteConfig is assigned further down this method, and the catch keeps
            // a failure there from crashing, which leaves the banner off.
            isLoadAdmob = if (!PrefsUtil.enabled) {
                true
            } else {
                PrefsUtil.remoteConfig.getBoolean("banner_splash_new")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isLoadAdmob && NetworkUtils.isNetworkAvailable(this)) {
            val instance = InterstitialAdLoader.getInstance()
            val flAdPlaceholder: FrameLayout = findViewById(R.id.banner_container)
            val shimmerContainerBanner: ShimmerFrameLayout = findViewById(R.id.shimmer_container_banner)

            // When AdConfig reports premium, the shimmer placeholder is hidden and no banner is
            // requested.
            if (AdConfig.getInstance().isPremium) {
                shimmerContainerBanner.visibility = View.GONE
            } else {
                shimmerContainerBanner.visibility = View.VISIBLE
                shimmerContainerBanner.startShimmer()
                try {
                    val adView = AdView(this)
                    adView.adUnitId = "YOUR_BANNER_SPLASH_AD_UNIT_ID"
                    flAdPlaceholder.addView(adView)
                    val adSize = InterstitialAdLoader.getSize(this, false, "BANNER_INLINE_LARGE_STYLE")
                    val adSizeHeight = adSize.height
                    val scale = Resources.getSystem().displayMetrics.density
                    // Converts the ad height from dp to pixels, rounding to nearest: 33 dp at
                    // density 1.5 gives 49.5 + 0.5 = 50 px.
                    shimmerContainerBanner.layoutParams.height = (adSizeHeight * scale + 0.5f).toInt()
                    adView.setAdSize(adSize)
                    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    adView.adListener = BannerAdListener(
                        instance,
                        shimmerContainerBanner,
                        flAdPlaceholder,
                        adView
                    )
                    adView.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.frameLayout.removeAllViews()
        }

        // This is a static registration; onDestroy clears it so the completion callback below
        // cannot reach a destroyed splash.
        PrefsUtil.listener = this

        PrefsUtil.remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = remoteConfigSettings {
            // Cached values are reused for up to an hour before a new fetch goes to the server.
            minimumFetchIntervalInSeconds = 3600L
        }
        PrefsUtil.remoteConfig.let {
            it.setConfigSettingsAsync(configSettings)
            it.setDefaultsAsync(PrefsUtil.defaults)
            // addOnCompleteListener fires on success and on failure, so onAdShown runs however the
            // fetch ends, as long as a listener is still registered.
            it.fetchAndActivate().addOnCompleteListener {
                PrefsUtil.listener?.onAdShown()
            }
        }
        val progressHorizontal: ProgressBar = findViewById(R.id.progress_horizontal)
        progressHorizontal.max = 100
        ProgressThread(progressHorizontal, this).start()
    }

    fun navigateNext() {
        val isPremium = Pref.isPremium

        if (!isPremium) {
            val intent = Intent(this, LanguageActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the task, so pressing back on the language screen
            // cannot return to the splash. The premium branch starts MainActivity without these
            // flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("key_tracking_screen_from", "SplashActivity")
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onAdShown() {
        adShown = true
    }

    private var adShown = false

    /** Releases the static listener, which would otherwise keep this finished splash alive. */
    override fun onDestroy() {
        if (PrefsUtil.listener === this) PrefsUtil.listener = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes any other activities in this task, so back leaves the app.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()

        val callback = object : AdCallback() {
            override fun onNextAction() {
                navigateNext()
            }
        }

        // Each onResume posts a new check to run 1000 ms later on the main thread, and that check
        // is given the callback that calls navigateNext.
        Handler(mainLooper).postDelayed(
            SplashCheckRunnable(
                InterstitialAdLoader.getInstance(),
                this,
                callback
            ), 1000
        )
    }
}
