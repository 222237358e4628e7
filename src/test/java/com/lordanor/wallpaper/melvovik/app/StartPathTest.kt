/*
 * Follows the real start sequence: splash, then language choice, onboarding, the permission grant
 * and the main screen. It also covers a premium start that goes straight to the main screen. Each
 * step builds the next activity from the intent the previous one started, read from its shadow, so
 * routing is checked as well as content. The chosen language is stored in the default preferences
 * under KEY_LANGUAGE and must survive a process that starts in English. Texts are compared with
 * resources resolved for a locale rather than literals. tearDown restores the default locale and
 * clears the test purchase, since both outlive a test.
 */
package com.lordanor.wallpaper.melvovik.app

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.icon.actions.WallpaperFragment
import app.rating.await
import app.rating.idleUntil
import app.rating.loadPaging
import app.theme.model.LabelModel
import billing.PremiumChecker
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.language.LanguageActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import com.lordanor.wallpaper.melvovik.ui.component.onboarding.OnBoardingActivity
import com.lordanor.wallpaper.melvovik.ui.component.permision.PermissionActivity
import com.lordanor.wallpaper.melvovik.ui.component.splash.SplashActivity
import h4.c_2
import languages.LanguageAdapter
import launcher.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * The start as Android runs it: the manifest's application (GlobalApp, which builds the Hilt graph
 * and connects billing), then the launcher SplashActivity with its own delays run.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * Captured when the instance is built so that tearDown can undo the Locale.setDefault call
     * made in the first test.
     */
    private val locale = Locale.getDefault()
    private val app = RuntimeEnvironment.getApplication()
    private val checker = PremiumChecker.getInstance()

    @After
    fun tearDown() {
        c_2.setTestPurchase(null)
        checker.billingClient.h.onServiceConnected(null, null)
        Locale.setDefault(locale)
    }

    /** Runs the splash's progress thread and its check posted 1000 ms on; gives the screen it started. */
    private fun splashNext(): Intent {
        assertTrue(RuntimeEnvironment.getApplication() is GlobalApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val progress = splash.findViewById<ProgressBar>(R.id.progress_horizontal)
        // Polling waits for progress == max before the clock is advanced. The assertion that
        // follows pins that value at 100.
        idleUntil { progress.progress == progress.max }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(100, progress.progress)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    /** A text of the app's resources in the given language. */
    private fun text(language: String, id: Int): String {
        // Only the locale changes in the copied configuration and other qualifiers stay as they
        // are. For example, text("es", R.string.next) gives the Spanish string that onboarding's
        // title should show.
        val config = Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
        return app.createConfigurationContext(config).getString(id)
    }

    /** Taps the row of a language on the language screen, then Done; gives the screens that Done starts. */
    private fun choose(language: LanguageActivity, code: String): List<Intent> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val list = language.binding.languageList
        // The row is found by language code rather than position, so moving Spanish to the top
        // does not break the lookup. An absent code gives -1 and a null view holder, which fails
        // the test.
        val row = (list.adapter as LanguageAdapter).items.indexOfFirst { it.code == code }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        language.binding.ivDone.performClick()
        assertEquals(code, PreferenceManager.getDefaultSharedPreferences(app).getString("KEY_LANGUAGE", null))
        assertTrue(language.isFinishing)
        // generateSequence stops at the first null, so this drains every intent Done started, in
        // start order.
        return generateSequence { shadowOf(language).nextStartedActivity }.toList()
    }

    @Test
    fun aNewUserPicksSpanishThenReachesTheMainScreenThroughOnboardingAndThePermissionGrant() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java, splashNext()).setup().get()
        // Keying by class name lets the check hold whatever order the two intents were started in.
        val started = choose(language, "es").associateBy { it.component?.className }
        assertEquals(setOf(PermissionActivity::class.java.name, OnBoardingActivity::class.java.name), started.keys)
        // Sorting by the Boolean puts false first, which is the PermissionActivity intent, so the
        // destructuring binds permission, then onboarding.
        val (permissionIntent, onboardingIntent) = started.values.sortedBy { it.component?.className != PermissionActivity::class.java.name }

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onboardingIntent).setup().get()
        assertEquals(text("es", R.string.next), onboarding.getBinding().titleText.text)
        // Four title clicks, each followed by idling, walk onboarding to its end, after which it
        // finishes.
        repeat(4) { onboarding.getBinding().titleText.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(onboarding.isFinishing)

        val permission = Robolectric.buildActivity(PermissionActivity::class.java, permissionIntent).setup().get()
        permission.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(permission).nextStartedActivity.action)
        val asked = shadowOf(permission).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The IntArray is all zeros, which is PackageManager.PERMISSION_GRANTED for every
        // requested permission, matching the grant just made on the application shadow.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val mainIntent = shadowOf(permission).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        assertEquals(text("es", R.string.main_tab_wallpaper), main.binding.tvWallpaper.text)
        assertEquals(text("es", R.string.theme_icon), main.binding.toolbarInclude.tvTitle.text)

        // The next start, in a process that begins in the system's English, comes back to the
        // language screen in Spanish, with Spanish first and marked.
        Locale.setDefault(Locale.ENGLISH)
        // Both the default locale and the app's resource configuration are switched to English.
        // Spanish on the next language screen can then only come from the stored KEY_LANGUAGE.
        app.resources.updateConfiguration(Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) }, null)
        val again = Robolectric.buildActivity(LanguageActivity::class.java, splashNext()).setup().get()
        assertTrue(StartApp.visibleTexts(again.window.decorView).contains(text("es", R.string.language_title)))
        assertEquals("es" to true, (again.binding.languageList.adapter as LanguageAdapter).items[0].let { it.code to it.isSelected })

        // From Settings, French brings the main screen back in French.
        main.findViewById<View>(R.id.tv_lang).performClick()
        val fromMain = shadowOf(main).nextStartedActivity
        // With this extra set, Done is expected to start only MainActivity, without onboarding or
        // the permission screen.
        assertTrue(fromMain.getBooleanExtra("START_LANG_FROM_MAIN", false))
        val french = choose(Robolectric.buildActivity(LanguageActivity::class.java, fromMain).setup().get(), "fr")
        assertEquals(listOf(MainActivity::class.java.name), french.map { it.component?.className })
        val mainAgain = Robolectric.buildActivity(MainActivity::class.java, french[0]).setup().get()
        assertEquals(text("fr", R.string.main_tab_wallpaper), mainAgain.binding.tvWallpaper.text)
    }

    @Test
    fun aPremiumUserStartsOnTheMainScreenWhoseViewModelFromTheGraphLoadsTheServersLabels() {
        c_2.setTestPurchase("monthly")
        // Robolectric has no Play Store: GlobalApp's billing connection is completed as the service would.
        checker.billingClient.h.onServiceConnected(null, null)
        assertTrue(checker.isPremium)

        // With premium set, the splash routes straight to MainActivity and skips the language
        // screen.
        val next = splashNext()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // For a premium user the toolbar purchase icon and the wallpaper fragment's animation view
        // are both GONE.
        assertEquals(View.GONE, main.binding.toolbarInclude.imvIap.visibility)
        val wallpapers = main.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        assertEquals(View.GONE, wallpapers.binding.lottieView.visibility)

        val viewModel = ViewModelProvider(main)[PagingViewModel::class.java]
        // await waits for the view model to publish its paging flow, then loadPaging collects it.
        // A load error comes back instead of a list and fails the cast.
        val labels = loadPaging(await { viewModel.pagingLabelLiveData.value }) as List<*>
        // List equality checks the server's label order as well as the names.
        assertEquals(listOf("Anime", "Nature", "Dark"), labels.map { (it as LabelModel).name })
    }
}
