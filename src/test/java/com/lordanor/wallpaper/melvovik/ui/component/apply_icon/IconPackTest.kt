/*
 * Checks the Icons tab for a user without premium on a fixed 360 by 800 dp screen. It opens a
 * pack, unlocks and applies one icon, then checks that both purchase buttons open IapActivity. The
 * init block runs for every test instance, marking the active network online and installing a
 * launchable package whose label is styled text. Polls of up to 20 s cover lists that fill
 * asynchronously before their first row can be tapped.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import android.content.pm.ShortcutManager
import android.text.SpannedString
import androidx.databinding.DataBindingUtil
import app.binding.RoundedItemBaseBinding
import app.icon.actions.IconFragment
import app.rating.idleUntil
import app.rating.install
import app.rating.online
import app.rating.tap
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An icon pack from the main screen's Icons tab, for a user who has not bought premium. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class IconPackTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        online()
        // An app's label may be styled text rather than a String.
        install("com.android.chrome", label = SpannedString("chrome"))
    }

    @Test
    fun anIconMappedToAnInstalledAppIsPinnedAndUnlockAllOpensThePurchaseScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val groups = main.supportFragmentManager.fragments.filterIsInstance<IconFragment>().single().binding.recyclerView
        // The first group row must be laid out before it can be tapped, so the poll waits until
        // position 0 has a view holder.
        idleUntil(20_000) { groups.findViewHolderForAdapterPosition(0) != null }
        tap(groups.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ApplyIconActivity::class.java.name, opened.component?.className)

        val pack = Robolectric.buildActivity(ApplyIconActivity::class.java, opened).setup().get()
        val rows = pack.binding.iconList
        idleUntil(20_000) { rows.findViewHolderForAdapterPosition(0) != null }
        val chrome = DataBindingUtil.getBinding<RoundedItemBaseBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // Unlock is tapped before Apply, and the shortcut is expected to be pinned only after
        // both.
        tap(chrome.tvUnlock)
        tap(chrome.tvApply)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        idleUntil(20_000) { shortcuts.pinnedShortcuts.isNotEmpty() }
        val pinned = shortcuts.pinnedShortcuts.single()
        // The pinned shortcut's label is the plain text chrome taken from the styled label, and
        // its intent targets the installed package.
        assertEquals("chrome" to "com.android.chrome", pinned.shortLabel to pinned.intent?.`package`)

        for (purchase in listOf(pack.binding.btnUnlockAll, pack.binding.toolbarInclude.imvIap)) {
            // Clearing earlier starts makes nextStartedActivity return the one this tap started
            // rather than a leftover; both buttons are read from the application shadow.
            shadowOf(app).clearNextStartedActivities()
            tap(purchase)
            assertEquals(IapActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
