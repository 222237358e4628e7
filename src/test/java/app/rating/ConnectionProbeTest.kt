package app.rating

import android.net.NetworkCapabilities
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
        shadowOf(liveData.connectivityManager).setNetworkCapabilities(network, capabilities)
        val callback = ConnectionCallback(liveData)

        callback.onAvailable(network)
        idleUntil { liveData.value != null }
        assertEquals(true, liveData.value)

        callback.onLost(network)
        idleUntil { liveData.value == false }
        assertEquals(false, liveData.value)
    }
}
