/*
 * Sets a bitmap as the lock-screen wallpaper only and, once that succeeds, opens the success
 * screen with an address ending in the wallpaper's file name.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.app.WallpaperManager
import android.graphics.Bitmap

import java.io.IOException

internal class SetLockWallpaperLambda(
    private val bitmap: Bitmap,
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(activity)
        try {
            // The null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            // The success screen opens only once setBitmap has returned; an IOException is only
            // logged.
            PreviewActivity.Companion.openApplySuccess(
                activity,
                "https://media.example/Template/Wallpapers/${activity.wallpaperModel?.fileName}",
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
