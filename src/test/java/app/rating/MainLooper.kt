/*
 * Shared test helpers for the other packages: polling the main looper, collecting paging data,
 * faking connectivity, simulating taps and installing packages. idleUntil is the base loop that
 * await and loadPaging build on. online, tap and install change shadow state that the screens
 * under test read.
 */
package app.rating

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Runs the main looper's tasks until done() holds, for work that other threads hand back to it. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline uses wall-clock time because other threads keep working while the loop sleeps.
    // With the default 10 000 ms and 20 ms sleeps, the loop runs at most about 500 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // On timeout the loop just returns without failing, so callers must assert afterwards;
        // done() is checked only after an idle, so pending tasks always run at least once.
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/** Runs the main looper until value() gives something; fails when it never does. */
fun <T : Any> await(value: () -> T?): T {
    idleUntil(20_000) { value() != null }
    // value() is read again because idleUntil also returns on timeout; a null at that point fails
    // with the message timed out.
    return checkNotNull(value()) { "timed out" }
}

/** Submits the flow to a differ, as the screens' adapters do; gives its items, or the load error. */
fun <T : Any> loadPaging(flow: Flow<PagingData<T>>): Any {
    // Items compare by equality for both identity and contents, which is enough since the list
    // callback below ignores every update.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(a: T, b: T) = a == b
        override fun areContentsTheSame(a: T, b: T) = a == b
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(from: Int, to: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    })
    var error: Throwable? = null
    // Only refresh errors are recorded; append and prepend errors are ignored.
    differ.addLoadStateListener { (it.refresh as? LoadState.Error)?.let { e -> error = e.error } }
    val scope = MainScope()
    scope.launch { flow.collectLatest(differ::submitData) }
    // A load error wins over items. An empty snapshot counts as not loaded yet, so a flow that
    // loads zero items ends in the timed out failure. The collecting scope is cancelled once a
    // result is returned.
    return await { error ?: differ.snapshot().items.ifEmpty { null } }.also { scope.cancel() }
}

/** Gives the active network internet, which the screens check before they go to the server. */
fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Only the network that is active at this moment gets the capability; networks added later do
    // not.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Clicks after the safe-click interval, as a user would. */
fun tap(view: View) {
    // Each tap first advances the clock by one second, so two taps in a row are always at least a
    // second apart.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}

/** Installs a package, labelled with the last part of its name unless given; a launcher activity makes it launchable. */
fun install(pkg: String, applicationClass: String? = null, launchable: Boolean = true, label: CharSequence = pkg.substringAfterLast('.')) {
    val pm = RuntimeEnvironment.getApplication().packageManager
    val info = ApplicationInfo().apply { packageName = pkg; name = applicationClass; nonLocalizedLabel = label }
    shadowOf(pm).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    if (launchable) {
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(pm).addActivityIfNotPresent(main)
        shadowOf(pm).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
