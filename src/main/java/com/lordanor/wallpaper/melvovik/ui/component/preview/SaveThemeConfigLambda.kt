/*
 * Saves a downloaded theme and moves on to applying it. It swaps the download button for the apply
 * button and builds a local theme model from the preview, wallpaper and thumbnail paths plus the
 * activity's icon models. It writes that model as JSON to the theme's preview config path and then
 * starts applyThemeLaunch on the main dispatcher.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.view.View

import androidx.lifecycle.lifecycleScope

import app.extensions.hide
import app.theme.model.DataThemeModelLocal
import app.rating.ThemeFiles.previewThemeFilePath

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileWriter

internal class SaveThemeConfigLambda(
    private val activity: PreviewActivity,
    private val wallpaperFile: File,
    private val previewFile: File,
    private val thumbnailFile: File,
) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        binding.btnApply.visibility = View.VISIBLE
        binding.btnDownload.hide()
        val data = DataThemeModelLocal(
            activity.themeModel?.id ?: 0,
            activity.themeModel?.name ?: "",
            previewFile.path,
            wallpaperFile.path,
            activity.iconModels,
            image = thumbnailFile.path,
        )
        val json = activity.themeAdapter.toJson(data)
        val configFile = FileWriter(
            previewThemeFilePath(
                activity,
                activity.themeModel?.name ?: ""
            )
        )
        configFile.use { it.write(json) }
        // The apply flow starts only after the JSON has been written and the writer closed; if
        // writing throws, it never starts.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.applyThemeLaunch(data)
        }
    }
}
