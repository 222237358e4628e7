/*
 * Exercises PremiumChecker, a process-wide singleton, by replacing its product lists, billing
 * client and listener before each test and recording each listener call as a string. Because the
 * singleton outlives a test, tearDown calls c_2.setTestPurchase(null) and connects again. connect
 * builds a u_2 from the current client and the checker's billingStateListener, then calls
 * onServiceConnected. The tests call it at setup and again after changing the test purchase.
 */
package billing

import android.app.Activity
import h4.c_2
import h4.u_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import purchase.PurchaseListener
import rg.i_2

/**
 * The premium check over the billing stand-in, set up as GlobalApp does, with the Play billing
 * service connection made by hand.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumCheckerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val checker = PremiumChecker.getInstance()
    private val events = mutableListOf<String>()
    private lateinit var client: c_2

    private fun connect() = u_2(client, checker.billingStateListener).onServiceConnected(null, null)

    @Before
    fun setUp() {
        // Two subscription ids and an empty in-app list, so only monthly and yearly are products
        // of the app's lists in these tests.
        checker.subscriptionProducts = PremiumChecker.buildProductList("subs", listOf("monthly", "yearly"))
        checker.inAppProducts = PremiumChecker.buildProductList("inapp", emptyList())
        // The client must be assigned before connect runs, because connect reads the lateinit
        // client field.
        client = c_2(i_2(), activity, checker.purchasesUpdatedListener)
        checker.billingClient = client
        checker.listener = object : PurchaseListener {
            override fun onSuccess(productId: String, purchaseToken: String) {
                events += "success $productId"
            }

            override fun onPending(productId: String) {
                events += "pending $productId"
            }

            override fun onCancel() {
                events += "cancel"
            }
        }
        connect()
    }

    @After
    fun tearDown() {
        c_2.setTestPurchase(null)
        connect()
    }

    @Test
    fun purchaseIsAnsweredUnpaidUntilATestMakesOne() {
        assertFalse(checker.isPremium)
        // With no test purchase set, purchase is answered with onCancel and premium stays false.
        // After monthly is set, the same call yields onSuccess and isPremium becomes true.
        checker.purchase(activity, "monthly")
        assertEquals(listOf("cancel"), events)
        assertFalse(checker.isPremium)

        c_2.setTestPurchase("monthly")
        checker.purchase(activity, "monthly")
        assertEquals(listOf("cancel", "success monthly"), events)
        assertTrue(checker.isPremium)
    }

    @Test
    fun onlyAnOwnedProductOfTheAppsListsMakesPremium() {
        // Google Play's test product is offered only in billing test mode, which is off here.
        c_2.setTestPurchase("android.test.purchased")
        checker.purchase(activity, "android.test.purchased")
        assertEquals(listOf("success android.test.purchased"), events)
        // A successful purchase of an id outside both product lists still reaches onSuccess but
        // leaves isPremium false.
        assertFalse(checker.isPremium)

        // A subscription already owned is found when the billing service connects.
        c_2.setTestPurchase("yearly")
        connect()
        assertTrue(checker.isPremium)
    }
}
