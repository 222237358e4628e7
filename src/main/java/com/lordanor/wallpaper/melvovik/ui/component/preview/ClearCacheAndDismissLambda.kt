/*
 * Deletes the theme's file path, using an empty name when themeModel is null, and then closes the
 * loading dialog if it is showing.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import app.rating.ThemeFiles.themeFilePath

import java.io.File

internal class ClearCacheAndDismissLambda(
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        val fileDir = File(
            themeFilePath(
                activity,
                activity.themeModel?.name ?: ""
            )
        )
        @Suppress("ResultOfMethodCallIgnored")
        fileDir.delete()
        activity.loadingDialog?.apply {
            if (isShowing()) {
                dismiss()
            }
        }
    }
}
