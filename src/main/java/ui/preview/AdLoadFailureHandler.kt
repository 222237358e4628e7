package ui.preview

import adcallback.AdCallback
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewNewActivity
import com.google.android.gms.ads.LoadAdError
import app.binding.PagerBaseBinding

class AdLoadFailureHandler(
    private val activity: PreviewNewActivity
) : AdCallback() {
    /**
     * Empties the ad frame so no placeholder remains; the cast fails if the binding is another
     * type.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        val binding = activity.binding as PagerBaseBinding
        binding.firstFrame.removeAllViews()
    }
}
