/*
 * Adapts the SDK's reward listener to FullScreenCallback, passing the RewardItem on unchanged so
 * the receiver decides what the reward grants.
 */
package ads

import ads.callback.FullScreenCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Passes the reward of a rewarded ad on to callback.
 */
class UserRewardListener(private val callback: FullScreenCallback) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        callback.onUserEarnedReward(reward)
    }
}
