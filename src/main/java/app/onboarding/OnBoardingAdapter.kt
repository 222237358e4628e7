/*
 * Binds onboarding pages from GuideModel items into a data-binding recycler layout. Each page
 * loads two images with Glide. The page at position 2 is instead given over to a native ad, but
 * only when one is already cached in AdManager. Visibility of the first image, the text block and
 * the ad frame is set on every bind, because recycled views keep whatever state they were last
 * given.
 */
package app.onboarding

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R
import app.binding.GuideBaseBinding
import app.theme.model.GuideModel
import app.ui.BindingRecyclerAdapter
import ads.reward.AdManager
import ads.AdLoader

class OnBoardingAdapter(private val activity: Activity) :
    BindingRecyclerAdapter<GuideModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_on_boarding
    }

    override fun bindItem(binding: ViewDataBinding, item: GuideModel, position: Int) {
        if (binding is GuideBaseBinding) {
            // Position 2 hides the normal content and shows the ad frame, then falls back to the
            // normal layout if no ad has loaded yet.
            if (position == 2) {
                binding.imageFirst.visibility = View.GONE
                binding.linearContent.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE
                if (AdManager.nativeAd != null) {
                    AdLoader.getInstance().populateNativeAd(
                        activity,
                        AdManager.nativeAd,
                        binding.frameLayout,
                        binding.adsContainer.shimmerFrame
                    )
                } else {
                    binding.imageFirst.visibility = View.VISIBLE
                    binding.linearContent.visibility = View.VISIBLE
                    binding.frameLayout.visibility = View.GONE
                }
            }else{
                // Restoring the normal layout here undoes the ad layout when a holder that last
                // showed position 2 is reused for another page.
                binding.imageFirst.visibility = View.VISIBLE
                binding.linearContent.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.GONE
            }
            // Both images are loaded even on the ad page, into views that may be hidden at that
            // moment.
            Glide.with(activity)
                .load(item.img)
                .into(binding.imageFirst)

            Glide.with(activity)
                .load(item.title)
                .into(binding.imageSecond)
        }
    }


}
