/*
 * Shows the loading dialog, saves the current theme, and requests its details by id, using 0 when
 * no theme is set.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import app.rating.ThemeFiles.saveTheme

internal class LoadPreviewPageLambda(
    private val activity: PreviewNewActivity,
) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog?.show()
        saveTheme(activity, activity.currentTheme)
        activity.pagingViewModel.loadThemeDetails(activity.currentTheme?.id ?: 0)
    }
}
