package app.icon.actions

import ads.reward.AdManager
import app.theme.model.ThemeItem
import adcallback.AdCallback

internal class ThemeApplyTask(
    private val fragment: ThemesFragment,
    private val item: ThemeItem,
    private val position: Int,
    private val pageIndex: Int,
) : AdCallback() {
    override fun onNextAction() {
        // The used interstitial is let go before the preview opens, on every action.
        AdManager.showInterstitial()
        fragment.openPreview(item, position, pageIndex)
    }
}
