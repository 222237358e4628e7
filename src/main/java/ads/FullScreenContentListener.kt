/*
 * Adapts the SDK screen events of one rewarded ad to the app's FullScreenCallback. The SDK
 * callback is detached from the ad first, so a finished ad reports no further events. Dismissal
 * calls onRewardDismissed before onFullScreenDismissed, while a show failure skips the reward
 * step.
 */
package ads

import android.app.Activity
import ads.callback.FullScreenCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Forwards a rewarded ad's screen events to callback. A dismissed ad first settles the reward, then
 * ends the flow; an ad that fails to show only ends it.
 */
class FullScreenContentListener(
    private val loader: InterstitialAdLoader,
    private val callback: FullScreenCallback,
    private val activity: Activity,
    private val ad: RewardedAd
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        ad.fullScreenContentCallback = null
        callback.onRewardDismissed()
        callback.onFullScreenDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        ad.fullScreenContentCallback = null
        callback.onFullScreenDismissed()
    }

    /**
     * Clicks are passed on without detaching the callback.
     */
    override fun onAdClicked() {
        callback.onAdClicked()
    }
}
