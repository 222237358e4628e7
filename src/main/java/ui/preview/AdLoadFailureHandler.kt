/*
 * When the ad fails to load, it clears the first frame of the preview activity through the
 * activity's binding.
 */
package ui.preview

import adcallback.AdCallback
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewNewActivity
import com.google.android.gms.ads.LoadAdError

class AdLoadFailureHandler(
    private val activity: PreviewNewActivity
) : AdCallback() {
    /** Empties the ad frame so no placeholder remains. */
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.firstFrame.removeAllViews()
    }
}
