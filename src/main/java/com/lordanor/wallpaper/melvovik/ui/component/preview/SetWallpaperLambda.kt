/*
 * Sets a bitmap as the home-screen wallpaper only, through FLAG_SYSTEM, and then opens the success
 * screen. An IOException from setBitmap is printed, and the success screen is skipped.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.app.WallpaperManager
import android.graphics.Bitmap

import java.io.IOException

internal class SetWallpaperLambda(
    private val bitmap: Bitmap,
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            WallpaperManager
                .getInstance(activity)
                .setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            PreviewActivity.Companion.openApplySuccess(
                activity,
                "https://media.example/Template/Wallpapers/${activity.wallpaperModel?.fileName}",
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
