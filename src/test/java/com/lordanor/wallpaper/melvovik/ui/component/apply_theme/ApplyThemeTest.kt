/*
 * Opens ApplyThemeActivity with a local theme passed in the THEME_LOCAL extra and walks its two
 * tabs. The tutorial dialog shows on the first open only, so a second build of the same screen
 * must not show a new dialog. Packages installed during the test feed both the icon fragment and
 * SelectAppActivity, whose list should hold only launchable apps named by their labels. Clicking
 * an icon's image opens the app picker, and Unlock all opens the purchase screen; both are read
 * from the screen's shadow in start order.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_theme

import android.content.Intent
import android.text.SpannedString
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoundedItemBaseBinding
import app.dialog.TutorialDialog
import app.lormetro.ApplyIconFragment
import app.rating.idleUntil
import app.rating.install
import app.theme.model.DataThemeModelLocal
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.select_app.InstalledAppSelector
import com.lordanor.wallpaper.melvovik.ui.component.select_app.SelectAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The apply screen a downloaded theme opens: its Wallpaper tab's tutorial, its Icon tab's app picker and Unlock all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ApplyThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWallpaperTabShowsTheTutorialOnceAndSelectAppListsEveryLaunchableApp() {
        // One icon model mapped to a package, so the icon list has a single row at position 0.
        val theme = DataThemeModelLocal(1, "Sakura", "Themes/Previews/sakura.png", "Wallpapers/sakura.png",
            listOf(IconModel("Icons/sakura/chrome.png", 11, "Chrome", "com.android.chrome", 1)), image = "Themes/Images/sakura.png")
        val intent = Intent(app, ApplyThemeActivity::class.java).putExtra("THEME_LOCAL", theme)
        val screen = Robolectric.buildActivity(ApplyThemeActivity::class.java, intent).setup().get()
        val tutorial = ShadowDialog.getLatestDialog() as TutorialDialog
        tutorial.binding.btnKnowIt.performClick()
        assertFalse(tutorial.isShowing)
        Robolectric.buildActivity(ApplyThemeActivity::class.java, intent).setup()
        // The latest dialog is still the first tutorial, which shows that the second screen,
        // opened after Know it was pressed, showed none.
        assertSame(tutorial, ShadowDialog.getLatestDialog())

        // Three packages: one with an application class, one with a styled label and one not
        // launchable; their labels are mail, notes and service.
        install("org.example.mail", "org.example.mail.MailApplication")
        install("org.example.notes", label = SpannedString("notes"))
        install("org.example.service", launchable = false)
        val icons = screen.supportFragmentManager.fragments.filterIsInstance<ApplyIconFragment>().single()
        val rows = icons.binding.recyclerView as RecyclerView
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<RoundedItemBaseBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.imageView.performClick()
        val picker = shadowOf(screen).nextStartedActivity
        assertEquals(SelectAppActivity::class.java.name, picker.component?.className)
        icons.binding.btnUnlockAll.performClick()
        assertEquals(IapActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        val select = Robolectric.buildActivity(SelectAppActivity::class.java, picker).setup().get()
        val listed = select.binding.rcvApp.adapter as InstalledAppSelector
        idleUntil { listed.items.isNotEmpty() }
        // service is left out because it has no launcher activity. mail and notes appear in that
        // order, and notes is the plain text of its styled label.
        assertEquals(listOf("mail", "notes"), listed.items.map { it.nameApp })
    }
}
