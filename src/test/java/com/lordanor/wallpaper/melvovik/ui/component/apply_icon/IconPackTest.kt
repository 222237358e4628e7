package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.RoundedItemBaseBinding
import app.icon.actions.IconFragment
import app.rating.idleUntil
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An icon pack from the main screen's Icons tab, for a user who has not bought premium. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class IconPackTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val chrome = ApplicationInfo().apply { packageName = "com.android.chrome"; nonLocalizedLabel = "Chrome" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = chrome.packageName; applicationInfo = chrome })
        val launcher = ComponentName(chrome.packageName, "com.google.android.apps.chrome.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun tapAfterAWhile(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun anIconMappedToAnInstalledAppIsPinnedAndUnlockAllOpensThePurchaseScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val groups = main.supportFragmentManager.fragments.filterIsInstance<IconFragment>().single().binding.recyclerView
        idleUntil(20_000) { groups.findViewHolderForAdapterPosition(0) != null }
        tapAfterAWhile(groups.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ApplyIconActivity::class.java.name, opened.component?.className)

        val pack = Robolectric.buildActivity(ApplyIconActivity::class.java, opened).setup().get()
        val rows = pack.binding.iconList
        idleUntil(20_000) { rows.findViewHolderForAdapterPosition(0) != null }
        val chrome = DataBindingUtil.getBinding<RoundedItemBaseBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        tapAfterAWhile(chrome.contentView)
        tapAfterAWhile(chrome.titleView)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        idleUntil(20_000) { shortcuts.pinnedShortcuts.isNotEmpty() }
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("Chrome" to "com.android.chrome", pinned.shortLabel to pinned.intent?.`package`)

        for (purchase in listOf(pack.binding.btnUnlockAll, pack.binding.toolbarInclude.imvIap)) {
            shadowOf(app).clearNextStartedActivities()
            tapAfterAWhile(purchase)
            assertEquals(IapActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
