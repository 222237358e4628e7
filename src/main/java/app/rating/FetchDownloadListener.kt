/*
 * Relays Fetch events for one FetchManager's download group to the caller's callbacks. Errors are
 * reported once per failing download and detach the manager's listener. Progress is forwarded per
 * download. Each completion checks the whole group before finishing.
 */
package app.rating

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Status

class FetchDownloadListener(
    private val fetchManager: FetchManager,
    private val urls: List<String>,
    private val onComplete: () -> Unit,
    private val onProgress: (Int) -> Unit,
    private val onError: () -> Unit
) :
    FetchListener {

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        onError()
        // This is the listener that enqueue registered, so after removal no later event reaches
        // this instance.
        val listener = fetchManager.listener
        if (listener != null) {
            val fetch = fetchManager.fetch
            fetch.removeListener(listener)
        }
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        // Sends the download's progress multiplied by 100, so 42 is passed on as 4200.
        onProgress(download.progress * 100)
    }

    /**
     * Once every download of the group has completed, shuts down first; onComplete runs only if
     * the manager is not cancelled.
     */
    override fun onCompleted(download: Download) {
        val fetch = fetchManager.fetch
        // The group is fetched asynchronously by requestId, and the check runs for each completed
        // download.
        fetch.getDownloadsInGroup(fetchManager.requestId) { group ->
            if (group.all { it.status == Status.COMPLETED }) {
                fetchManager.shutdown()
                if (!fetchManager.cancelled) {
                    onComplete()
                }
            }
        }
    }
}
