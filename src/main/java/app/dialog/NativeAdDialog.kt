/*
 * Shows a dialog with three caller-supplied click callbacks and a native ad container that it
 * fills only on request. The callbacks are public properties, so separate click handlers can
 * invoke one and then dismiss the dialog. loadNativeAd reads the binding, so it must run after the
 * base class has set it up.
 */
package app.dialog

import android.app.Activity
import adcallback.AdCallback
import androidx.fragment.app.FragmentActivity
import app.binding.AbstractAdsButtonsBinding
import billing.PremiumChecker
import app.ui.ApplyWallpaperDialog
import utils.NetworkUtils
import ads.AdLoader
import com.lordanor.wallpaper.melvovik.R
import com.google.android.gms.ads.LoadAdError

internal class NativeAdDialog(
    activity: FragmentActivity,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
) : ApplyWallpaperDialog<AbstractAdsButtonsBinding>(activity) {
    /**
     * Kept as an Activity because both the network check and the ad loader take it.
     */
    private val activity: Activity = activity

    /**
     * The ad loads only when ads are enabled, the device is online and the user is not premium.
     * Otherwise, or when loading fails, the container is emptied.
     */
    fun loadNativeAd() {
        if (NetworkUtils.isAdEnabled() && NetworkUtils.isNetworkAvailable(activity) && !PremiumChecker.getInstance().isPremium) {
            AdLoader.getInstance().loadNativeAd(
                activity,
                "ca-app-pub-0000000000000000/0000000001",
                R.layout.layout_native_download,
                binding.adContainer,
                binding.adInclude.root,
                object : AdCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failed load leaves the container empty instead of holding a
                        // placeholder.
                        binding.adContainer.removeAllViews()
                    }
                })
        } else {
            binding.adContainer.removeAllViews()
        }
    }
}
