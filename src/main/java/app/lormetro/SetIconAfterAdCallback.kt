/*
 * Once a rewarded ad pays out, records the shown ad and runs checkIcon on the stored item,
 * continuing the icon-set flow.
 */
package app.lormetro

import adcallback.AdCallback
import ads.reward.AdManager
import app.theme.model.DataLormeTroModel

class SetIconAfterAdCallback(
    private val fragment: ApplyIconFragment,
    private val shortcutData: DataLormeTroModel
) : AdCallback() {
    override fun onAdRewarded() {
        AdManager.onRewardedAdShown()
        with(fragment) {
            shortcutData.checkIcon(fragment)
        }
    }
}
