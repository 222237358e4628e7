/*
 * Handles the result of a rewarded ad load. A loaded ad is shown with its events sent to
 * RewardEvents. Premium users get those same events replayed at once and never see the ad. A
 * failed load only reports completion and dismissal. The shared rewardState flag links reward to
 * dismissal: it is set when a reward is earned and checked when the reward screen closes.
 */
package ads.reward

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.abi.tech.ads.admob.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.FullScreenContentListener
import ads.InterstitialAdLoader
import ads.UserRewardListener
import ads.callback.AdLoadCallback
import ads.callback.FullScreenCallback
import app.ads.EmptyRewardItem
import billing.PremiumChecker
import kotlin.jvm.internal.Ref

class RewardedAdCallback(
    private val onFinished: () -> Unit,
    activity: FragmentActivity,
    private val rewardState: Ref.BooleanRef,
    private val onRewarded: () -> Unit,
    private val onDismissed: () -> Unit
) : AdLoadCallback() {
    private val activity: Activity = activity

    override fun onAdLoaded(ad: RewardedAd) {
        onFinished()

        val customData = RewardEvents(rewardState, onRewarded, onDismissed)
        val interstitialAdLoader = InterstitialAdLoader.getInstance()
        if (PremiumChecker.getInstance().isPremium) {
            // Premium users are not shown the ad, and get the reward as if they had watched it
            customData.onUserEarnedReward(EmptyRewardItem())
            customData.onRewardDismissed()
            customData.onFullScreenDismissed()
            return
        }

        // The content callback is attached before show is called.
        ad.fullScreenContentCallback =
            FullScreenContentListener(interstitialAdLoader, customData, activity, ad)

        // Show the ad
        ad.show(activity, UserRewardListener(customData))
    }

    override fun onAdFailedToLoad(adError: LoadAdError?) {
        onFinished()
        // A failed load ends with onDismissed only, and onRewarded is never called on this path.
        this.onDismissed.invoke()
    }

    class RewardEvents(
        private val rewardState: Ref.BooleanRef,
        private val onRewarded: () -> Unit,
        private val onDismissed: () -> Unit
    ) : FullScreenCallback {
        override fun onRewardDismissed() {
            // onRewarded fires only if onUserEarnedReward has already set the flag, and the flag
            // is not reset here.
            if (rewardState.element) {
                onRewarded()
            }

        }

        override fun onFullScreenDismissed() {
            onDismissed()
        }

        override fun onAdClicked() {
            AppOpenManager.e().isAdClicked = true
        }

        override fun onUserEarnedReward(rewardItem: RewardItem) {
            rewardState.element = true
        }
    }
}
