/*
 * Checks how ConnectionLiveData turns network callbacks into a Boolean value, using shadow
 * networks that report the internet capability. The value updates asynchronously, so each step
 * polls with idleUntil instead of asserting at once. The first test drives a separate
 * ConnectionCallback. The second uses the live data's own networkCallback, with an observer
 * removed and added again between the two networks.
 */
package app.rating

import android.net.NetworkCapabilities
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The connectivity probe, which the test run's probe.address setting points at the local stub server.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionProbeTest {
    @Test
    fun networkCountsOnceItsProbeConnectsAndNoLongerOnceLost() {
        val liveData = ConnectionLiveData(RuntimeEnvironment.getApplication())
        val network = ShadowNetwork.newInstance(7)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Registering the capabilities on the live data's own connectivityManager makes this
        // network report internet to the manager the live data holds.
        shadowOf(liveData.connectivityManager).setNetworkCapabilities(network, capabilities)
        val callback = ConnectionCallback(liveData)

        callback.onAvailable(network)
        // Waiting for any non-null value before asserting true means a probe that answered false
        // fails the test instead of timing out.
        idleUntil { liveData.value != null }
        assertEquals(true, liveData.value)

        callback.onLost(network)
        idleUntil { liveData.value == false }
        assertEquals(false, liveData.value)
    }

    @Test
    fun aNetworkLostWhileNoOneWatchedNoLongerCounts() {
        val liveData = ConnectionLiveData(RuntimeEnvironment.getApplication())
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val (first, second) = ShadowNetwork.newInstance(7) to ShadowNetwork.newInstance(8)
        listOf(first, second).forEach { shadowOf(liveData.connectivityManager).setNetworkCapabilities(it, capabilities) }
        val observer = Observer<Boolean> {}
        liveData.observeForever(observer)
        liveData.networkCallback.onAvailable(first)
        idleUntil { liveData.value == true }

        // The first network goes while no one watches, so no callback hears of it.
        liveData.removeObserver(observer)
        // Re-observing before the second network arrives: once it is lost the value must fall to
        // false, so the first network, never reported lost, must not still count.
        liveData.observeForever(observer)
        liveData.networkCallback.onAvailable(second)
        // Waiting for activeNetworks to be non-empty ensures onLost runs after the second network
        // was recorded, not before.
        idleUntil { liveData.activeNetworks.isNotEmpty() }
        liveData.networkCallback.onLost(second)
        idleUntil { liveData.value == false }
        assertEquals(false, liveData.value)
    }
}
