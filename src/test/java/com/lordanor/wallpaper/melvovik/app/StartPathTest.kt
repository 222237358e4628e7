package com.lordanor.wallpaper.melvovik.app

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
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
    private val locale = Locale.getDefault()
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
        idleUntil { progress.progress == progress.max }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(100, progress.progress)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aUserWhoIsNotPremiumPicksALanguageThenGoesOnToOnboardingOverThePermissionScreen() {
        val next = splashNext()
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val list = language.binding.languageList
        assertEquals(6, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, language.binding.ivDone.visibility)
        language.binding.ivDone.performClick()
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(language).getString("KEY_LANGUAGE", null))
        val started = listOf(shadowOf(language).nextStartedActivity, shadowOf(language).nextStartedActivity)
        assertEquals(setOf(PermissionActivity::class.java.name, OnBoardingActivity::class.java.name),
            started.map { it.component?.className }.toSet())
        assertTrue(language.isFinishing)
    }

    @Test
    fun aPremiumUserStartsOnTheMainScreenWhoseViewModelFromTheGraphLoadsTheServersLabels() {
        c_2.setTestPurchase("monthly")
        // Robolectric has no Play Store: GlobalApp's billing connection is completed as the service would.
        checker.billingClient.h.onServiceConnected(null, null)
        assertTrue(checker.isPremium)

        val next = splashNext()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(View.GONE, main.binding.toolbarInclude.imvIap.visibility)

        val viewModel = ViewModelProvider(main)[PagingViewModel::class.java]
        val labels = loadPaging(await { viewModel.pagingLabelLiveData.value }) as List<*>
        assertEquals(listOf("Anime", "Nature", "Dark"), labels.map { (it as LabelModel).name })
    }
}
