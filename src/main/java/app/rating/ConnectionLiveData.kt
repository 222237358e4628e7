package app.rating

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no value until the first successful probe or the first lost network.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    lateinit var networkCallback: ConnectionCallback
    val connectivityManager =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    /**
     * Networks that passed the probe. The posted value is true only while this is non-empty. The
     * probe adds on the main thread and onLost removes on the callback's thread.
     */
    val activeNetworks: MutableSet<Network> = ConcurrentHashMap.newKeySet()

    /**
     * A new callback is made on each activation. onInactive unregisters that same instance; a
     * network lost meanwhile is never reported to it, so the new callback starts from no networks.
     */
    override fun onActive() {
        activeNetworks.clear()
        networkCallback = ConnectionCallback(this)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() =
        connectivityManager.unregisterNetworkCallback(networkCallback)

    // Made public so the network callback can publish from its own thread
    public override fun postValue(value: Boolean?) {
        super.postValue(value)
    }

    companion object {
        val INITIAL_STATE = 0
    }
}
