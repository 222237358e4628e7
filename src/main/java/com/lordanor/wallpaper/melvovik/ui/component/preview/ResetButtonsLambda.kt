package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.os.Handler
import android.os.Looper

import app.binding.PreviewBaseBinding
import app.extensions.hide
import app.extensions.show

internal class ResetButtonsLambda(
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding as PreviewBaseBinding
        binding.btnApply.show()
        binding.btnDownload.hide()
        // After 2 seconds on the main thread, this resets the apply state. Defaults are restored
        // only if a full theme was applied.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                with(activity) {
                    postProgress = 0
                    if (isFullThemeApplied) {
                        setWallpaperDefault()
                        setIconPackDefault()
                        applyThemeStatus(false)
                        // Cleared after the restore, so a later reset skips the defaults.
                        isFullThemeApplied = false
                    }
                    themeStatic = false
                    isCurrentThemeApply = false
                }
            },
            2000,
        )
    }
}
