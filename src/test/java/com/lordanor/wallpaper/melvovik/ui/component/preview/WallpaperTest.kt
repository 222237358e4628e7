/*
 * Walks the wallpaper flow from the main screen's Wallpapers tab. A tapped wallpaper opens the
 * preview, is downloaded, and is set on the home screen, the lock screen or both through the
 * sheet's buttons. Each set is checked against the bitmaps Robolectric's WallpaperManager shadow
 * records per flag, and against the path the success screen receives. The downloadAndSet helper
 * skips the download when the apply button is already visible, so one preview can be set twice. A
 * premium wallpaper instead brings up the unlock dialog.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.app.WallpaperManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NativeAdDialog
import app.dialog.UnlockIconDialog
import app.icon.actions.WallpaperFragment
import app.rating.idleUntil
import app.rating.online
import app.rating.tap
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallpaper job from the main screen's Wallpapers tab, over the stub catalogue server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its shadow keeps one bitmap per flag, FLAG_SYSTEM for home and FLAG_LOCK for lock, which the
     * test compares by identity.
     */
    private val wallpapers = WallpaperManager.getInstance(app)

    init {
        online()
    }

    /** Downloads the wallpaper in the preview, opens the sheet and taps one of its buttons; gives the set image and the success screen's path. */
    private fun downloadAndSet(preview: PreviewActivity, button: (app.binding.AbstractAdsButtonsBinding) -> View): String? {
        // Apply is shown only after a download, so a preview already downloaded is not fetched
        // again.
        if (preview.binding.btnApply.visibility != View.VISIBLE) {
            preview.binding.btnDownload.performClick()
            idleUntil(30_000) { preview.binding.btnApply.visibility == View.VISIBLE }
            // The file in Pictures is named by the wallpaper model's image field.
            assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), preview.wallpaperModel!!.image).length() > 0)
        }
        tap(preview.binding.btnApply)
        // The cast fails the test if the latest dialog is anything but the sheet.
        val sheet = ShadowDialog.getLatestDialog() as NativeAdDialog
        // Lets the sheet's posted work run for two seconds before a button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button(sheet.binding).performClick()
        val success = shadowOf(preview).nextStartedActivity
        assertEquals(ApplyThemeSuccessActivity::class.java.name, success.component?.className)
        // The success screen receives the wallpaper's full remote address, not the local file
        // path.
        return success.getStringExtra("PATH_WALLPAPER")
    }

    @Test
    fun aTappedWallpaperIsDownloadedThenSetOnHomeLockOrBothAndShownOnTheSuccessScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches the main screen to the Wallpapers tab before its fragment is looked up.
        main.binding.llWallpaper.performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        val grid = tab.view!!.findViewById<RecyclerView>(R.id.rcv_wallpaper)
        // Waits until the third row is bound, because Aurora at position 2 is tapped at the end.
        idleUntil(20_000) { grid.findViewHolderForAdapterPosition(2) != null }

        fun open(position: Int): PreviewActivity {
            tap(grid.findViewHolderForAdapterPosition(position)!!.itemView)
            val intent = shadowOf(main).nextStartedActivity
            return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get().also {
                // Before a download, apply is INVISIBLE rather than GONE and download is visible.
                assertEquals(View.INVISIBLE, it.binding.btnApply.visibility)
                assertEquals(View.VISIBLE, it.binding.btnDownload.visibility)
                // The sheet is built once the preview image has loaded.
                idleUntil(20_000) { it.binding.previewImage.drawable != null }
            }
        }

        val sea = open(0)
        assertEquals("https://media.example/Template/Wallpapers/sea.png", downloadAndSet(sea) { it.btnSetHome })
        // Setting the home screen only fills FLAG_SYSTEM; the lock bitmap stays null.
        val seaImage = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)
        assertTrue(seaImage != null)
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK))

        val mountain = open(1)
        assertEquals("https://media.example/Template/Wallpapers/mountain.png", downloadAndSet(mountain) { it.btnSetLock })
        val mountainImage = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK)
        // The lock image must be a new bitmap, while the home screen keeps the very same sea
        // bitmap.
        assertTrue(mountainImage != null && mountainImage !== seaImage)
        assertSame(seaImage, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // The same preview is set again, so no second download happens.
        downloadAndSet(mountain) { it.btnSetHomeAndLock }
        // Home and lock then hold one shared bitmap instance.
        assertSame(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Aurora is premium: a user who has not bought it is asked to unlock it, with the wallpaper's texts.
        tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        // A premium item opens this dialog instead of starting the preview.
        val unlock = ShadowDialog.getLatestDialog() as UnlockIconDialog
        assertEquals(main.getString(R.string.unlock_wallpaper), unlock.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(main.getString(R.string.you_need_to_watch_ads_to_unlock_all_your_nthis_premium_icon), unlock.findViewById<TextView>(R.id.tv_des).text)
    }
}
