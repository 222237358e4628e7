/*
 * The connectivity check is offered three ways, through the object and two Context extensions, and
 * all three perform the same lookup. The two ad helpers only read a pref or return a fixed unit
 * id.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appads.PrefsUtil

object NetworkUtils {
    /** Whether the active network has internet access. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, there are no capabilities, so the check returns false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the download dialogs' native ads are switched on. */
    fun isAdEnabled() = PrefsUtil.isOn("native_download_new")

    /** The banner ad unit. */
    fun adUnitId() = "ca-app-pub-0000000000000000/0000000009"
}

val Context.isConnected: Boolean
    get() = NetworkUtils.isNetworkAvailable(this)

fun Context.isNetworkAvailable() = NetworkUtils.isNetworkAvailable(this)
