/*
 * Base for bottom-sheet wallpaper dialogs that inflate one fixed layout and, on creation, drive a
 * set of ad-backed buttons. The concrete subclass must also be a NativeAdDialog and its binding an
 * AbstractAdsButtonsBinding, or the casts in onCreate throw ClassCastException. onCreate asks the
 * dialog to load its native ad and shows only a loading bar. Two seconds later it reveals the
 * close icon and the three set buttons, whose clicks go to handler objects that hold the dialog.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.binding.AbstractAdsButtonsBinding
import app.dialog.NativeAdDialog
import app.dialog.OnCloseClick
import app.dialog.OnPrimaryClick
import app.dialog.OnSecondaryClick
import app.dialog.OnTertiaryClick
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ApplyWallpaperDialog<VB : ViewDataBinding>(context: FragmentActivity) :
    BottomSheetDialog(context, R.style.BaseDialog) {
    lateinit var mBinding: VB
    val binding: VB get() = mBinding

    init {
        if (!::mBinding.isInitialized) {
            // Inflates the fixed apply-wallpaper layout whatever VB is, so VB has to match that
            // layout's generated binding class.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.dialog_apply_wallpaper, null, false
            )
        }
        setContentView(mBinding.root)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selfNativeAdDialog = this as NativeAdDialog
        try {
            // A failing ad load is only printed, so the dialog still opens and its buttons still
            // appear after the delay.
            selfNativeAdDialog.loadNativeAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (mBinding as AbstractAdsButtonsBinding).loadingBar.visibility = View.VISIBLE
        (mBinding as AbstractAdsButtonsBinding).imvClose.visibility = View.INVISIBLE
        (mBinding as AbstractAdsButtonsBinding).adContainer.visibility = View.INVISIBLE
        (mBinding as AbstractAdsButtonsBinding).btnSetHome.visibility = View.INVISIBLE
        (mBinding as AbstractAdsButtonsBinding).btnSetLock.visibility = View.INVISIBLE
        (mBinding as AbstractAdsButtonsBinding).btnSetHomeAndLock.visibility = View.INVISIBLE
        // Reveal the controls after a short wait
        Handler(Looper.getMainLooper()).postDelayed({
            // The ad container is left invisible here; only the loading bar, close icon and
            // buttons change when the two seconds pass.
            val adsBinding = selfNativeAdDialog.mBinding
            adsBinding.loadingBar.visibility = View.INVISIBLE
            adsBinding.imvClose.visibility = View.VISIBLE
            adsBinding.btnSetHome.visibility = View.VISIBLE
            adsBinding.btnSetLock.visibility = View.VISIBLE
            adsBinding.btnSetHomeAndLock.visibility = View.VISIBLE
        }, 2000)
        (mBinding as AbstractAdsButtonsBinding).btnSetHome.setOnClick(
            OnPrimaryClick(
                dialog = selfNativeAdDialog
            )
        )
        (mBinding as AbstractAdsButtonsBinding).btnSetLock.setOnClick(
            OnSecondaryClick(
                dialog = selfNativeAdDialog
            )
        )
        (mBinding as AbstractAdsButtonsBinding).btnSetHomeAndLock.setOnClick(
            OnTertiaryClick(
                dialog = selfNativeAdDialog
            )
        )
        (mBinding as AbstractAdsButtonsBinding).imvClose.setOnClick(
            OnCloseClick(
                dialog = selfNativeAdDialog
            )
        )
        // Sets the window's enter and exit animation style.
        window?.attributes?.windowAnimations = R.style.AnimationDialog
    }
}
