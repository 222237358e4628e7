/*
 * Drives two dialogs on a FragmentActivity built fresh for each test instance and checks what a
 * user would see. The rating test shows the dialog and taps Rate first with no stars, then with
 * three stars. It then reads the default shared preferences the dialog writes. The wallpaper-sheet
 * test builds NativeAdDialog with three callbacks that record into a list. It advances the main
 * looper past the dialog's wait, then clicks buttons to check which callback fires and that each
 * click closes the dialog.
 */
package app.dialog

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.RatingBaseBinding
import app.rating.showRatingDialog
import app.rating.tap
import com.lordanor.wallpaper.melvovik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The dialogs as the screens open them: their layouts, buttons and the preferences they set. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    @Test
    fun ratingDialogKeepsAskingWithoutStarsThenRemembersALowRating() {
        showRatingDialog(activity)
        val dialog = ShadowDialog.getLatestDialog() as RateAppDialog
        assertTrue(dialog.isShowing)
        val binding = dialog.binding as RatingBaseBinding
        // With no stars set, the dialog must stay open and show the feedback toast rather than
        // close.
        tap(binding.btnRate)
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())

        // Three stars counts as a low rating: the dialog closes and IS_SHOW_RATED becomes true
        // while IS_RATED stays false.
        binding.ratingBar.rating = 3f
        tap(binding.btnRate)
        assertFalse(dialog.isShowing)
        assertTrue(prefs.getBoolean("IS_SHOW_RATED", false))
        assertFalse(prefs.getBoolean("IS_RATED", false))
        assertEquals(activity.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast())

        // Once a rating is stored, showing the dialog again must not create a new one, so the
        // latest dialog is still the same instance.
        showRatingDialog(activity)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun wallpaperSheetShowsItsButtonsAfterTheWaitAndEachCallsBack() {
        val calls = mutableListOf<String>()
        val dialog = NativeAdDialog(activity, { calls += "home" }, { calls += "lock" }, { calls += "both" })
        dialog.show()
        assertEquals(View.INVISIBLE, dialog.binding.btnSetLock.visibility)
        // Before the wait the lock button is INVISIBLE, and two seconds of looper time are enough
        // to reveal it and hide the loading bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, dialog.binding.btnSetLock.visibility)
        assertEquals(View.INVISIBLE, dialog.binding.loadingBar.visibility)
        dialog.binding.btnSetLock.performClick()
        assertEquals(listOf("lock"), calls)
        assertFalse(dialog.isShowing)

        // The same dialog can be shown again after a dismissal; the close icon dismisses it
        // without a callback, so only lock and both are recorded.
        dialog.show()
        dialog.binding.btnSetHomeAndLock.performClick()
        dialog.show()
        dialog.binding.imvClose.performClick()
        assertEquals(listOf("lock", "both"), calls)
        assertFalse(dialog.isShowing)
    }
}
