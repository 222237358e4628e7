/*
 * Sets one bitmap as both the lock and the home wallpaper through WallpaperManager. It then opens
 * the success screen with an address ending in the wallpaper's file name; an IOException is
 * printed and ends the remaining steps.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.app.WallpaperManager
import android.graphics.Bitmap

import java.io.IOException

internal class SetBothWallpapersLambda(
    private val bitmap: Bitmap,
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(activity)
        try {
            // The lock screen is written first. If it throws, the home-screen call and the
            // success screen are skipped.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            // If wallpaperModel is null, the template inserts the text null in place of the file
            // name.
            PreviewActivity.Companion.openApplySuccess(
                activity,
                "https://media.example/Template/Wallpapers/${activity.wallpaperModel?.fileName}",
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
