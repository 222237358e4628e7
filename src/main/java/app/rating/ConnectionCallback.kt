/*
 * Keeps ConnectionLiveData's set of usable networks and its posted Boolean in step with system
 * network callbacks. When a network with the internet capability appears, a TCP probe runs in an
 * IO coroutine. Only on success is the network added, on the main thread, and true posted. A lost
 * network is removed at once and the value is reposted as whether any network remains. Networks
 * that lack the capability or fail the probe are never added, so they change nothing.
 */
package app.rating

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConnectionCallback(private val liveData: ConnectionLiveData) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Timber.d("onAvailable: $network")
        val networkCapabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        // A null capabilities result makes this null, and the check below treats that as false.
        val hasInternetCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Timber.d("onAvailable: $network, $hasInternetCapability")
        if (hasInternetCapability == true) {
            CoroutineScope(Dispatchers.IO).launch {
                val socketFactory = network.socketFactory
                // Checks real reachability with a short TCP connect on this network
                val hasInternet = try {
                    Timber.d("PINGING google.")
                    val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                    // Waits at most 1500 ms. A timeout is an IOException, so it counts as no
                    // internet.
                    // The probe address is a setting, "host:port", 8.8.8.8:53 unless set otherwise.
                    val (host, port) = System.getProperty("probe.address", "8.8.8.8:53").split(':')
                    socket.use { it.connect(InetSocketAddress(host, port.toInt()), 1500) }
                    Timber.d("PING success.")
                    true
                } catch (e: IOException) {
                    Timber.d("No internet connection. $e")
                    false
                }
                // A failed probe neither adds nor posts, so the last posted value stays as it was.
                if(hasInternet) {
                    withContext(Dispatchers.Main) {
                        Timber.d("onAvailable: adding network. $network")
                        liveData.activeNetworks.add(network)
                        // The value is posted after the add, so it is true while at least one
                        // probed network is held.
                        liveData.postValue(liveData.activeNetworks.isNotEmpty())
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        Timber.d("onLost: $network")
        // Removing a network that was never added leaves the set unchanged, and the repost still
        // reports whether any remain.
        liveData.activeNetworks.remove(network)
        liveData.postValue(liveData.activeNetworks.isNotEmpty())
    }
}
