package ui.preview

import adcallback.AdCallback
import ads.reward.AdManager
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewActivity

class ApplyThemeSuccessLauncher(
    private val activity: PreviewActivity, private val wallpaperPath: String
) : AdCallback() {
    /**
     * After the ad flow, lets the used interstitial go and opens the success screen with the
     * wallpaper path and the source screen for tracking.
     */
    override fun onNextAction() {
        activity.also {

            AdManager.showInterstitial()
            val bundle = bundleOf("PATH_WALLPAPER" to wallpaperPath)
            Log.e("TAG", "startApplyThemeSuccessActivity: ")
            val intent = Intent(activity, ApplyThemeSuccessActivity::class.java)
            intent.putExtra("key_tracking_screen_from", "PreviewActivity")
            intent.putExtras(bundle)
            activity.startActivity(intent)



        }


    }
}
