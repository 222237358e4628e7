/*
 * The fields are plain mutable state with empty, zero or false defaults until something sets them.
 * isPremium is asked of PremiumChecker on every read and never stored.
 */
package config

import ads.AdLoader
import android.app.Application
import billing.PremiumChecker
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Ad settings: the app-wide ones GlobalApp sets at start (held by AdLoader), or one native ad
 * placement's unit and the ad loaded for it.
 */
class AdConfig(val application: Application) {
    var facebookClientToken = ""
    var timeout = 0
    var appOpenAdUnitId = ""
    var appOpenEnabled = false
    var testMode = false
    var testDeviceIds: List<String> = emptyList()

    var adUnitId = ""
    /**
     * This is null until a native ad is set for this placement.
     */
    var nativeAd: NativeAd? = null

    val isPremium: Boolean
        get() = PremiumChecker.getInstance().isPremium

    /**
     * getInstance never creates an AdConfig. It returns the one AdLoader holds, so every caller
     * shares and changes the same fields.
     */
    companion object {
        /** The app-wide settings. */
        @JvmStatic
        fun getInstance(): AdConfig = AdLoader.getInstance().config
    }
}
