/*
 * Waits four seconds and then, only if applyLaunched is still false, builds a local theme from the
 * fetched details and the activity's icon models. It closes the loading dialog and launches
 * ApplyThemeActivity for a result, passing that theme and the pager's current page.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.data.network.model.DataThemeDetails
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.ApplyThemeActivity

import app.extensions.hide
import app.theme.model.DataThemeModelLocal

import kotlinx.coroutines.delay

internal suspend fun PreviewNewActivity.applyThemeNew(themeDetails: DataThemeDetails) {
    delay(4000)
    // The flag is set before any other step, so a later call skips a second launch.
    if (!this.applyLaunched) {
        this.applyLaunched = true
        val binding = this.binding
        val theme = DataThemeModelLocal(
            themeDetails.id,
            themeDetails.name,
            themeDetails.image,
            themeDetails.wallpaper.image,
            this.iconModels,
            image = themeDetails.image,
        )
        // The apply button is shown and the download button hidden only when the dialog was still
        // showing.
        loadingDialog?.run {
            if (isShowing) {
                binding.btnApply.visibility = View.VISIBLE
                binding.btnDownload.hide()
                dismiss()
            }
        }
        val intent = Intent(this, ApplyThemeActivity::class.java)
        intent.putExtra("key_tracking_screen_from", "PreviewNewActivity")
        intent.putExtras(
            bundleOf(
                "THEME_LOCAL" to theme,
                "CURRENT_PAGE" to binding.pager.currentItem,
            )
        )
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
