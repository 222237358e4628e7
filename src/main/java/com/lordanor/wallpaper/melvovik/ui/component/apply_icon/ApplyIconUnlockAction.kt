package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import ads.reward.AdManager
import app.theme.model.DataLormeTroModel
import adcallback.AdCallback

class ApplyIconUnlockAction(
    val activity: ApplyIconActivity,
    val data: DataLormeTroModel,
    val position: Int
) :
    AdCallback() {
    /**
     * The used interstitial is let go before the icon is unlocked and the success screen opens.
     */
    override fun onNextAction() {
        AdManager.showInterstitial()
        activity.onIconUnlocked(activity, data, position)
    }
}
