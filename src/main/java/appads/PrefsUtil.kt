/*
 * isShowBannerHome and isShowNativeHome are fixed-key calls to isOn. enabled checks whether the
 * lateinit remoteConfig has been assigned, so isOn never reads it while it is unset.
 */
package appads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote ad switches. Until the splash sets remoteConfig every switch counts as on; a switch
 * that cannot be read counts as off.
 */
object PrefsUtil {
    lateinit var remoteConfig: FirebaseRemoteConfig

    val enabled: Boolean
        get() = ::remoteConfig.isInitialized

    var listener: AdShownListener? = null

    /** The switches' values when remote config has none. */
    val defaults: Map<String, Any> = mapOf(
        "banner_splash_new" to true,
        "inter_splash_new" to true,
        "banner_home_new" to true,
        "inter_theme_icon_wallpaper_new" to true,
        "native_home_new" to true,
        "native_download_new" to true
    )

    fun isShowBannerHome() = isOn("banner_home_new")

    fun isShowNativeHome() = isOn("native_home_new")

    fun isOn(key: String) = try {
        // Example: before remoteConfig is assigned, !enabled is true and the key is never read.
        // Afterwards the result is getBoolean(key), and an exception from that call gives false.
        !enabled || remoteConfig.getBoolean(key)
    } catch (e: Exception) {
        false
    }

    interface AdShownListener {
        fun onAdShown()
    }
}
