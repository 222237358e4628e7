/*
 * Drives the main screen's three tabs inside Robolectric. The first test narrows the themes grid
 * with a label chip, pulls to refresh, opens the preview of a tapped theme, and then pulls the
 * icon and wallpaper tabs. The second test checks the connection watch after a pause and resume.
 * The pull helper and the RecyclerView tap extension serve the first test, and each test instance
 * calls online() before its test runs.
 */
package com.lordanor.wallpaper.melvovik.ui.component.main

import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.icon.actions.IconFragment
import app.icon.actions.ThemesFragment
import app.icon.actions.WallpaperFragment
import app.rating.idleUntil
import app.theme.model.ThemeItem
import app.rating.online
import app.rating.tap
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewNewActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs over the stub catalogue server, for a user who has not bought premium. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainTabsTest {
    /**
     * The `!!` makes construction fail at once if no ConnectivityManager is returned; the second
     * test reads its shadow for the registered callbacks and the active network.
     */
    private val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

    /**
     * JUnit builds a fresh instance for each test method, so this runs once before every test.
     */
    init {
        online()
    }

    /** Pulls the tab's list down as a user does, then waits until its spinner stops; the pull replaces the tab's collections. */
    private fun pull(tab: Fragment) {
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Counts the coroutines running in the tab's lifecycle scope before the pull. Comparing
        // the count afterwards shows whether a refresh adds collectors instead of replacing them:
        // 3 before and 4 after fails.
        val collections = tab.lifecycleScope.coroutineContext.job.children.count()
        // Set first, as a real pull shows the spinner before the listener runs; the wait below
        // needs it to return to false.
        swipe.isRefreshing = true
        // SwipeRefreshLayout has no public way to fire its listener, so the private field is read
        // by reflection and its onRefresh is called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        assertEquals(collections, tab.lifecycleScope.coroutineContext.job.children.count())
    }

    private fun RecyclerView.tap(position: Int) {
        // Rows are bound after layout runs, so the holder can be null right after the data
        // changes.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        // Resolves to the imported tap taking a View, not to this extension, because the argument
        // is a View.
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aChipNarrowsTheThemesAPullKeepsItAndATapOpensThePreviewOfTheTappedTheme() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.supportFragmentManager.fragments
        val themes = tabs.filterIsInstance<ThemesFragment>().single()
        val grid = themes.binding.rcvTheme
        // With no chip chosen, the grid holds all four themes.
        idleUntil { grid.adapter!!.itemCount == 4 }

        // The first chip narrows the grid from four themes to two.
        themes.binding.rcvLabel.tap(0)
        idleUntil { grid.adapter!!.itemCount == 2 }
        pull(themes)
        // Right after a refresh the snapshot can be empty while the new page loads, so the check
        // waits for items.
        idleUntil { themes.themeAdapter!!.snapshot().items.isNotEmpty() }
        assertEquals(listOf("Sakura", "Neon"), themes.themeAdapter!!.snapshot().items.map { it.name })

        grid.tap(1)
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(PreviewNewActivity::class.java.name, preview.component?.className)
        // The chosen chip's label code travels with the theme, and the preview then pages over the
        // same two themes.
        assertEquals("Neon" to "anime", preview.getParcelableExtra("THEME_MODEL", ThemeItem::class.java)?.name to preview.getStringExtra("TYPE_LABEL"))
        val opened = Robolectric.buildActivity(PreviewNewActivity::class.java, preview).setup().get()
        idleUntil { opened.binding.pager.adapter!!.itemCount == 2 }
        assertEquals("Neon", opened.currentTheme?.name)

        // The other two tabs must also keep their coroutine count through a pull.
        pull(tabs.filterIsInstance<IconFragment>().single())
        pull(tabs.filterIsInstance<WallpaperFragment>().single())
    }

    @Test
    fun afterAReturnOneWatchKeepsTheDialogUpUntilTheConnectionComesBack() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Simulates a return to the screen; afterwards exactly one network callback must be
        // registered, so the pause and resume left no second watch.
        screen.pause().resume()
        val network = connectivity.activeNetwork!!
        val callbacks = shadowOf(connectivity).networkCallbacks.toList()
        assertEquals(1, callbacks.size)

        // Every registered callback gets the loss, so the dialog check does not depend on which
        // callback the screen uses.
        callbacks.forEach { it.onLost(network) }
        // Runs the posted main-thread work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Once the network is available again, the same dialog must close on its own.
        callbacks.forEach { it.onAvailable(network) }
        idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }
}
