/*
 * Receives the events of one rewarded ad from FullScreenContentListener and UserRewardListener.
 */
package ads.callback

import com.google.android.gms.ads.rewarded.RewardItem

/**
 * The events of one rewarded ad on screen.
 */
interface FullScreenCallback {
    fun onRewardDismissed()

    fun onFullScreenDismissed()

    fun onAdClicked()

    fun onUserEarnedReward(rewardItem: RewardItem)
}
