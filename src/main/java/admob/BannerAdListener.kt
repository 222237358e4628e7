/*
 * Listens to one banner AdView that AdLoader.showBanner placed in frame. Either outcome stops and
 * hides the shimmer placeholder. On success, frame is made visible. On failure, the AdView is
 * removed from frame and the error is forwarded to the optional callback.
 */
package admob

import adcallback.AdCallback
import ads.InterstitialAdLoader
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * A banner's load outcome: the shimmer stops either way; a loaded banner shows, a failed one is
 * taken out of frame and reported to callback.
 */
class BannerAdListener(
    private val loader: InterstitialAdLoader,
    private val shimmer: ShimmerFrameLayout?,
    private val frame: FrameLayout,
    private val adView: AdView,
    private val callback: AdCallback? = null
) : AdListener() {
    override fun onAdLoaded() {
        stopShimmer()
        frame.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        stopShimmer()
        // Only the failed AdView is removed; frame keeps whatever visibility it had.
        frame.removeView(adView)
        callback?.onAdFailedToLoad(error)
    }

    private fun stopShimmer() {
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
    }
}
