package app.rating

import android.content.Context
import android.os.Environment
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import java.io.File
import java.util.Timer

/**
 * Owns one fetch bound to the shared "LibGlobalFetchLib" namespace. Every request it enqueues is
 * tagged with requestId.
 */
class FetchManager(private val context: Context) {

    var listener: FetchDownloadListener? = null
    var cancelled = false
    /**
     * Drawn from 0..10000 inclusive. shutdown removes requests by this id.
     */
    val requestId = (0..10000).random()
    val fetch: Fetch
    private var timer: Timer? = null

    init {
        val configuration = FetchConfiguration.Builder(context.applicationContext)
            .setNamespace("LibGlobalFetchLib")
            .setDownloadConcurrentLimit(5)
            .setProgressReportingInterval(2000L)
            .setAutoRetryMaxAttempts(3)
            .build()
        fetch = Fetch.getInstance(configuration)
    }

    fun enqueue(
        urls: ArrayList<String>,
        onProgress: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        val downloadedMap = urls.associateByTo(
            destination = HashMap(),
            keySelector = { it },
            valueTransform = { false }
        )
        // Each file goes into the external Pictures dir, named by the text after the last '/'. For
        // example "x/y/a.png" becomes a.png, so two urls ending alike write the same path.
        val requests = urls.map {
            Request(
                it,
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    it.substring(startIndex = it.lastIndexOf('/') + 1)
                ).path
            ).apply {
                // Tags the request so shutdown can act on the whole group.
                groupId = requestId
            }
        }.toList()
        fetch.enqueue(requests)
        val downloadListener = FetchDownloadListener(
            fetchManager = this,
            urls = urls,
            onComplete = onComplete,
            onProgress = onProgress,
            onError = onError
        )
        // Kept so the error path and shutdown can remove this exact listener.
        listener = downloadListener
        fetch.addListener(downloadListener)
        // onError doubles as the timeout action, fired once 2 * 60 * 1000 = 120000 ms after
        // enqueue.
        timer = Timer().apply { schedule(TimeoutTask(manager = this@FetchManager, onError), 2 * 60 * 1000.toLong()) }
    }

    /**
     * Order is: the requestId group, a fetch-wide action, listener removal, the same fetch-wide
     * action again, then the one-time close. The timeout is cancelled, so it cannot report an error
     * for downloads that have ended.
     */
    fun shutdown() {
        timer?.cancel()
        fetch.cancelGroup(requestId)
        fetch.cancelAll()
        val currentListener = listener
        if (currentListener != null) {
            fetch.removeListener(currentListener)
        }
        fetch.cancelAll()
        // Close the instance once
        if (!fetch.isClosed) {
            fetch.close()
        }
    }

    /**
     * Stops the downloads as cancelled, so a pending completion no longer reports.
     */
    fun close() {
        cancelled = true
        shutdown()
    }
}
