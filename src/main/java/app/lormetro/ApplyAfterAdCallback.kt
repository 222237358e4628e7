/*
 * After a rewarded ad pays out, records the shown ad with AdManager and runs the fragment's
 * applyLogic extension on the stored item and its list position.
 */
package app.lormetro

import adcallback.AdCallback
import ads.reward.AdManager
import app.theme.model.DataLormeTroModel

class ApplyAfterAdCallback(
    private val fragment: ApplyIconFragment,
    private val shortcutData: DataLormeTroModel,
    private val position: Int
) : AdCallback() {
    override fun onAdRewarded() {
        AdManager.onRewardedAdShown()
        with(fragment) {
            shortcutData.applyLogic(position)
        }
    }
}
