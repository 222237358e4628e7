/*
 * Opens IapActivity from the main screen's toolbar. It checks that Continue fails without a
 * purchase and succeeds with one, after which the main screen hides its purchase icon on resume.
 * Before each test the init block marks the network online and calls onServiceConnected on the
 * checker's billingClient.h. tearDown clears the test purchase and calls it again, because
 * PremiumChecker is a singleton shared by every test in the process.
 */
package com.lordanor.wallpaper.melvovik.ui.component.iap

import android.view.View
import app.dialog.SubSuccessDialog
import app.rating.online
import app.rating.tap
import billing.PremiumChecker
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The purchase screen as the main screen's toolbar opens it, over the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class IapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val checker = PremiumChecker.getInstance()

    init {
        online()
        // Robolectric has no Play Store: GlobalApp's billing connection is completed as the service would.
        checker.billingClient.h.onServiceConnected(null, null)
    }

    @After
    fun tearDown() {
        c_2.setTestPurchase(null)
        checker.billingClient.h.onServiceConnected(null, null)
    }

    @Test
    fun continueIsAnsweredUnpaidUntilAPurchaseThenTheMainScreenDropsItsPurchaseButton() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        assertEquals(View.VISIBLE, main.binding.toolbarInclude.imvIap.visibility)
        tap(main.binding.toolbarInclude.imvIap)
        val iap = Robolectric.buildActivity(IapActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Main is paused before the purchase and resumed after it, so the icon's visibility must
        // be rechecked on resume, not only when the screen is created.
        screen.pause()

        tap(iap.binding.btnContinue)
        // With no test purchase set, Continue ends in the user-canceled toast.
        assertEquals(iap.getString(R.string.user_canceled_billing), ShadowToast.getTextOfLatestToast())

        c_2.setTestPurchase("yearly")
        tap(iap.binding.btnContinue)
        val success = ShadowDialog.getLatestDialog() as SubSuccessDialog
        // Back home on the success dialog finishes the purchase screen, and resuming main then
        // shows the premium state.
        success.binding.btnBackHome.performClick()
        assertTrue(iap.isFinishing)
        screen.resume()
        assertEquals(View.GONE, main.binding.toolbarInclude.imvIap.visibility)
    }
}
