package app.rating

import se.a_2
import se.i_2

class FetchDownloadListener(
    private val fetchManager: FetchManager,
    private val urls: List<String>,
    private val onComplete: () -> Unit,
    private val onProgress: (Int) -> Unit,
    private val onError: () -> Unit
) :
    i_2 {

    override fun b(download: te.g_2, downloadBlock: bf.c_2, totalBlocks: Int) = Unit

    /**
     * Reports the error, then removes the listener stored on fetchManager. If none is stored, only
     * onError runs.
     */
    override fun f(download: a_2, error: se.c_2, throwable: Throwable?) {
        onError()
        val listener = fetchManager.listener
        if (listener != null) {
            val fetch = fetchManager.fetch
            // Every fetch call takes fetch.i, runs fetch.a(), then posts its work to fetch.c.
            synchronized(fetch.i) {
                fetch.a()
                fetch.c.b(we.p_2(fetch, listener))
            }
        }
    }

    override fun i(download: a_2, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        onProgress(download.B0() * 100)
    }

    override fun k(download: a_2) = Unit

    override fun l(download: a_2) = Unit

    /**
     * The posted block calls shutdown first. onComplete runs only if the manager is not cancelled.
     */
    override fun n(download: a_2) {
        val fetch = fetchManager.fetch
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.o_2(fetch, fetchManager.requestId) {
                fetchManager.shutdown()
                if (!fetchManager.cancelled) {
                    onComplete()
                }
            })
        }
    }

    override fun r(download: a_2) = Unit

    override fun s(download: a_2, downloadBlocks: List<Any>, totalBlocks: Int) = Unit

    override fun t(download: a_2) = Unit

    override fun u(download: a_2, activeDownload: Boolean) = Unit

    override fun w(download: a_2) = Unit

    override fun x(download: a_2) = Unit
}
