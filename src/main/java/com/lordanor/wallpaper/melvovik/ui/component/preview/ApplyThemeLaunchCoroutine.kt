package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.content.Intent

import androidx.core.os.bundleOf

import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.ApplyThemeActivity

import app.theme.model.DataThemeModelLocal

import kotlinx.coroutines.delay

/**
 * Waits one second and closes the loading dialog if it is showing. It then opens
 * ApplyThemeActivity with the theme and label.
 */
internal suspend fun PreviewActivity.applyThemeLaunch(theme: DataThemeModelLocal) {
    delay(1000)
    loadingDialog?.run {
        if (isShowing) {
            dismiss()
        }
    }
    val bundle = bundleOf(
        "THEME_LOCAL" to theme,
        "TYPE_LABEL" to this@applyThemeLaunch.typeLabel,
    )
    val intent = Intent(this@applyThemeLaunch, ApplyThemeActivity::class.java)
    intent.putExtra("key_tracking_screen_from", this@applyThemeLaunch::class.java.simpleName)
    intent.putExtras(bundle)
    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}
