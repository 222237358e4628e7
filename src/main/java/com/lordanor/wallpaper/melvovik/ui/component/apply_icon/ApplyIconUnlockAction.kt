package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import ads.reward.AdManager
import app.theme.model.DataLormeTroModel
import adcallback.RewardAction

class ApplyIconUnlockAction(
    val activity: ApplyIconActivity,
    val data: DataLormeTroModel,
    val position: Int
) :
    RewardAction() {
    /**
     * The reward is recorded before the icon is unlocked and the success screen opens.
     */
    override fun onRewardEarned() {
        AdManager.markRewarded()
        activity.onIconUnlocked(activity, data, position)
    }
}
