/*
 * Wraps RewardedAd.load. It passes a shared flag and the caller's callbacks to RewardedAdCallback,
 * and the dismiss step decides whether onFailed follows.
 */
package app.util

import ads.reward.AdManager
import ads.reward.RewardedAdCallback
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

object RewardedAdHelper {
    /**
     * Loads a rewarded ad and shows it. onFinished runs once the load ends, onRewarded when the
     * reward was earned, then onDismissed; onFailed follows when no reward was earned, because the
     * ad did not load or was closed early.
     */
    fun show(
        activity: FragmentActivity,
        onFinished: () -> Unit,
        onDismissed: () -> Unit,
        onRewarded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Starts false. RewardedAdCallback receives the same object, and only its element at
        // dismissal time is read here.
        val rewarded = Ref.BooleanRef()
        RewardedAd.load(
            activity, AdManager.REWARDED_ID, AdRequest.Builder().build(),
            RewardedAdCallback(onFinished, activity, rewarded, onRewarded) {
                onDismissed()
                // Example: if element is still false when dismissal runs, onDismissed and then
                // onFailed run; if it is true, only onDismissed runs.
                if (!rewarded.element) onFailed()
            }
        )
    }
}
