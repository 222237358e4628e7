package app.icon.actions

import ads.reward.AdManager
import app.theme.model.ThemeItem
import callback.ActionCallback

internal class ThemeApplyTask(
    private val fragment: ThemesFragment,
    private val item: ThemeItem,
    private val position: Int,
    private val status: Int,
) : ActionCallback() {
    override fun onAction() {
        // The ad manager is notified before the preview opens, on every action.
        AdManager.notifyAction()
        fragment.openPreview(item, position, status)
    }
}
