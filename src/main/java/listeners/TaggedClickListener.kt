/*
 * The constructor fixes a tag, and onClick switches on it. Any tag other than 1 or 4 makes the
 * click do nothing. Tag 4 needs the activity to be a LanguageActivity, because the listener casts
 * to it and reads its selectedLanguage, prefs and intent.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import app.rating.PrefsUtils
import app.rating.applySavedLanguage
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.language.LanguageActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
import com.lordanor.wallpaper.melvovik.ui.component.onboarding.OnBoardingActivity
import com.lordanor.wallpaper.melvovik.ui.component.permision.PermissionActivity

/**
 * The screens' click handlers that take their screen and a tag naming the job: 1 a purchase button
 * (the toolbars' IAP icon, Unlock all), 4 the language screen's Done.
 */
class TaggedClickListener(private val activity: Activity, private val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (tag) {
            1 -> activity.startActivity(Intent(activity, IapActivity::class.java))
            // If tag 4 is used on any other activity, the cast throws a ClassCastException when
            // the click happens.
            4 -> onLanguageDone(activity as LanguageActivity)
        }
    }

    /**
     * Saves the picked language and applies it. Opened from the main screen, the main screen is
     * built again in that language. Otherwise the start goes on to onboarding, which ends by closing
     * itself, so it opens over the permission screen, the one that leads to the main screen.
     */
    private fun onLanguageDone(screen: LanguageActivity) {
        // If nothing was picked, nothing is saved, but the stored language is still applied and
        // the screen still moves on.
        screen.selectedLanguage?.let { PrefsUtils.putPref("KEY_LANGUAGE", it.code, screen.prefs) }
        applySavedLanguage(screen)
        if (screen.intent.getBooleanExtra("START_LANG_FROM_MAIN", false)) {
            val main = Intent(screen, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so the main
            // screen built in the old language is dropped.
            main.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            screen.startActivity(main)
        } else {
            // startActivities stacks the intents in array order with the last one on top, so
            // onboarding shows first and the permission screen sits beneath it.
            screen.startActivities(
                arrayOf(Intent(screen, PermissionActivity::class.java), Intent(screen, OnBoardingActivity::class.java))
            )
        }
        // Finishing here means back never returns to the language screen.
        screen.finish()
    }
}
