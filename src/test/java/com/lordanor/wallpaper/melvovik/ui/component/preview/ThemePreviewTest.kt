/*
 * Drives both theme preview screens from a prepared intent and follows them to the apply screen.
 * The first test downloads a theme in the single preview and checks the JSON description and files
 * it stores. The second test opens the swipe preview at a given page, checks the details it hands
 * on, and then confirms that applying leaves one entry on the Downloaded screen. The startedTheme
 * helper pops the next started activity, checks it is the apply screen and reads the theme passed
 * to it.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.rating.ThemeFiles
import app.rating.idleUntil
import app.rating.online
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeItem
import com.lordanor.wallpaper.melvovik.app.GlobalApp
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.ApplyThemeActivity
import com.lordanor.wallpaper.melvovik.ui.component.downloaded.DownloadedActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The two theme previews over the stub catalogue server, driven as a user drives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GlobalApp::class)
class ThemePreviewTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so the screens can reach the catalogue server.
     */
    @Before
    fun setUp() = online()

    private fun startedTheme(activity: android.app.Activity): Pair<Intent, DataThemeModelLocal?> {
        // Each call consumes one recorded start, so a second call sees the next activity started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyThemeActivity::class.java.name, started.component?.className)
        return started to started.getParcelableExtra("THEME_LOCAL", DataThemeModelLocal::class.java)
    }

    @Test
    fun downloadingAThemeStoresItsFilesAndDescriptionThenOpensTheApplyScreen() {
        // Sakura has id 1 and label anime, and is not premium; its paths are relative to the
        // catalogue server.
        val sakura = ThemeItem(1, "Sakura", "anime", "Themes/sakura.zip", "Themes/Previews/sakura.png", 1, false, "Themes/Images/sakura.png")
        val intent = Intent(app, PreviewActivity::class.java).putExtras(bundleOf("TYPE_PREVIEW" to "TYPE_THEME", "THEME_MODEL" to sakura))
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        activity.binding.btnDownload.performClick()

        val config = File(ThemeFiles.themeFilePath(activity, "Sakura"))
        // The description file is written when the download finishes, so its existence marks the
        // end of the background work.
        idleUntil(30_000) { config.exists() }
        // Reads the file with Kotlin reflection, so the comparison uses the data class's own
        // fields.
        val saved = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(DataThemeModelLocal::class.java).fromJson(config.readText())!!
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        assertEquals(1 to "Sakura", saved.id to saved.name)
        // Icons are stored in the app's Pictures folder under their own names, in catalogue order.
        assertEquals(listOf("chrome", "settings", "gmail", "camera").map { File(pictures, "$it.png").path }, saved.listPathIcon.map { it.icon })
        // Every stored icon, the wallpaper, the preview and the image must be a non-empty file on
        // disk.
        for (path in saved.listPathIcon.map { it.icon } + saved.pathWallpaper + saved.preview + saved.image) {
            assertTrue(path, File(path).length() > 0)
        }
        assertTrue(ThemeFiles.themeExists(activity, "Sakura"))
        assertEquals(View.VISIBLE, activity.binding.btnApply.visibility)

        // Runs a second of posted main-thread work, which closes the loading dialog and starts the
        // apply screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.loadingDialog!!.isShowing)
        // Data class equality: the apply screen gets exactly the description that was saved.
        assertEquals(saved, startedTheme(activity).second)
    }

    @Test
    fun theSwipePreviewOpensAtTheTappedThemeAndHandsItsDetailsToTheApplyScreen() {
        val midnight = ThemeItem(3, "Midnight", "dark", "Themes/midnight.zip", "Themes/Previews/midnight.png", 3, false, "Themes/Images/midnight.png")
        val intent = Intent(app, PreviewNewActivity::class.java).putExtras(
            bundleOf("THEME_MODEL" to midnight, "TYPE_PREVIEW" to "TYPE_THEME", "TYPE_LABEL" to "All", "POSITION_ITEM" to 2)
        )
        val activity = Robolectric.buildActivity(PreviewNewActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.pager.currentItem == 2 }
        assertEquals(midnight, activity.currentTheme)

        activity.binding.btnDownload.performClick()
        // The download fetches the theme's details; the icon list fills once they arrive.
        idleUntil { activity.iconModels.isNotEmpty() }
        // Four seconds of posted work lets the screen start the apply activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val (started, theme) = startedTheme(activity)
        assertEquals(3 to "Midnight", theme?.id to theme?.name)
        // Unlike the first test, the paths passed on here are the catalogue's relative ones, not
        // local files.
        assertEquals("Wallpapers/midnight.png" to "Themes/Images/midnight.png", theme?.pathWallpaper to theme?.image)
        assertEquals(listOf("Icons/midnight/chrome.png", "Icons/midnight/settings.png"), theme?.listPathIcon?.take(2)?.map { it.icon })
        // The page the preview was on is passed on as CURRENT_PAGE.
        assertEquals(2, started.getIntExtra("CURRENT_PAGE", -1))
        assertEquals(View.VISIBLE, activity.binding.btnApply.visibility)

        // Apply saves the theme again; the Downloaded screen still lists it once.
        activity.binding.btnApply.performClick()
        val downloaded = Robolectric.buildActivity(DownloadedActivity::class.java).setup().get()
        // Waits for the list to fill, then requires exactly one row, so saving the theme again
        // must not add a duplicate.
        idleUntil { downloaded.binding.rcvDownloaded.adapter!!.itemCount > 0 }
        assertEquals(1, downloaded.binding.rcvDownloaded.adapter!!.itemCount)
    }
}
