/*
 * Shows a non-cancelable download dialog that may host a native ad. setupViews picks the label,
 * shows or hides the ad frame from shouldShowAd and tries loadAd. The cancel button runs the
 * listener given to setOnCancelListener, if one was set, before dismissing. loadAd checks
 * shouldShowAd again and empties the frame whenever the ad is off.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import adcallback.AdCallback
import ads.AdLoader
import app.binding.DownloadDialogBinding
import app.extensions.hide
import app.extensions.setSafeClickListener
import billing.PremiumChecker
import app.ui.BindingDialog
import utils.NetworkUtils
import com.lordanor.wallpaper.melvovik.R
import com.google.android.gms.ads.LoadAdError

internal class DownloadingDialog(val activity: Activity, context: Context) :
    BindingDialog<DownloadDialogBinding>(context) {

    val isApplyMode: Boolean? = false
    private var onCancelCallback: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.dialog_downloading

    override fun setupViews() {
        // Only a true isApplyMode gives the apply text, so false and null both show the download
        // text.
        binding.percentText.text = if (isApplyMode == true) context.getString(R.string.apply) else context.getString(
            R.string.download_percent
        )
        setCancelable(false)

        // Visibility is settled before loading, so the frame is already gone when no ad will be
        // requested.
        binding.frAds.visibility =  if (!shouldShowAd()) View.GONE else View.VISIBLE
        // Any exception from the ad loader is printed and swallowed, so the dialog still opens
        // without an ad.
        try {
            loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAfterSetup() {
        binding.btnCancel.setSafeClickListener {
            // When no listener was registered the button only dismisses.
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    fun loadAd() {
        if (shouldShowAd()) {
            AdLoader.getInstance()
                .loadNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000002",
                    R.layout.layout_native_download,
                    binding.frAds,
                    binding.adUnit.shimmerLayout,
                    object : AdCallback() {
                        // A failed load empties the frame but leaves its visibility as setupViews
                        // set it.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding.frAds.removeAllViews()
                        }
                    })
        } else {
            // Hiding and emptying the frame keeps no stale ad view when ads are off, offline or
            // premium.
            binding.frAds.hide()
            binding.frAds.removeAllViews()
        }
    }

    fun shouldShowAd(): Boolean {
        // All three must hold, so ads being disabled, no network or a premium user each suppress
        // the ad.
        return NetworkUtils.isAdEnabled() && NetworkUtils.isNetworkAvailable(context) && !PremiumChecker.getInstance().isPremium
    }

    fun setOnCancelListener(listener: () -> Unit) {
        // Only one listener is kept, and a later call replaces the earlier one.
        onCancelCallback = listener
    }
}
