/*
 * Each test calls the entry point a screen uses, records the callbacks in events, and waits with
 * idleUntil for those that arrive later. The assertions fix the order of callbacks when no ad
 * fills, so any change to that order fails here.
 */
package ads

import adcallback.AdCallback
import admob.SplashCheckRunnable
import ads.reward.AdManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.rating.idleUntil
import app.util.RewardedAdHelper
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ad flows as the screens start them, over the AdMob stand-in, where no ad ever fills.
 */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity and an empty
     * events list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    @Test
    fun splashInterstitialThatDoesNotFillCarriesOn() {
        val callback = object : AdCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                events += "failed ${error.code}"
            }

            override fun onNextAction() {
                events += "next"
            }
        }
        AdLoader.getInstance().load(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID", callback)
        // The callbacks arrive after load returns, so the test waits until both are recorded.
        idleUntil { events.size == 2 }
        // The failure, with code 3, comes before onNextAction.
        assertEquals(listOf("failed 3", "next"), events)

        // Back on the splash screen no ad waits, so it carries on at once.
        SplashCheckRunnable(InterstitialAdLoader.getInstance(), activity, callback).run()
        // run calls back at once, so the third "next" is present without waiting.
        assertEquals(listOf("failed 3", "next", "next"), events)
    }

    @Test
    fun rewardedUnlockThatDoesNotFillEndsInTheFailureAction() {
        // The actions are, in order: finished, dismissed, rewarded and failed.
        RewardedAdHelper.show(
            activity, { events += "finished" }, { events += "dismissed" }, { events += "rewarded" }, { events += "failed" }
        )
        idleUntil { events.size == 3 }
        // When no ad fills, every action except the reward is called, with failed coming last.
        assertEquals(listOf("finished", "dismissed", "failed"), events)
    }

    @Test
    fun bannerThatDoesNotFillLeavesItsFrame() {
        val frame = FrameLayout(activity)
        AdManager.showBanner(activity, frame)
        // showBanner adds one child to the frame straight away.
        assertEquals(1, frame.childCount)
        // That child is removed once the ad fails to load.
        idleUntil { frame.childCount == 0 }
        assertEquals(0, frame.childCount)
    }
}
