package app.rating

import android.os.Environment
import androidx.lifecycle.v_2
import app.ui.PreviewActivityBase
import java.io.File
import java.util.Timer

/**
 * Owns one fetch bound to the shared "LibGlobalFetchLib" namespace. Every request it enqueues is
 * tagged with requestId.
 */
class FetchManager(private val context: PreviewActivityBase) {

    var listener: FetchDownloadListener? = null
    var cancelled = false
    /**
     * Drawn from 0..10000 inclusive. shutdown removes requests by this id.
     */
    val requestId = (0..10000).random()
    val fetch: we.d_2

    init {
        val appContext = context.applicationContext
        val storageResolver = bf.b_2(appContext, bf.g_2.k(appContext))
        val logger = af.b_2.j
        // Logging off, and the default tag replaced by the namespace
        logger.a = false
        // Only the default tag is replaced. A tag set earlier is kept.
        if (logger.b == "fetch2") {
            logger.b = "LibGlobalFetchLib"
        }
        val configuration = se.d_2(
            appContext, "LibGlobalFetchLib", 5, 2000L, af.b_2.h, af.b_2.b, logger, true, true, af.b_2.i,
            true, storageResolver, af.b_2.f, 300000L, true, 3, true
        )
        // Reuse the modules already registered for this namespace, or create and register them
        val modules = synchronized(we.q_2.a) {
            val holders = we.q_2.b
            val holder = holders["LibGlobalFetchLib"] as we.q_2.a_2?
            val built = if (holder != null) {
                we.q_2.b_2(configuration, holder.a, holder.b, holder.c, holder.d, holder.e, holder.f, holder.g)
            } else {
                val handlerWrapper = bf.n_2(null, "LibGlobalFetchLib")
                val settings = we.d0("LibGlobalFetchLib")
                val migrations = arrayOf<ue.a_2>(
                    ue.d_2(), ue.c_2(1), ue.b_2(1), ue.c_2(0), ue.b_2(0), ue.e_2()
                )
                val databaseStorageResolver = bf.b_2(appContext, bf.g_2.k(appContext))
                val database = te.i_2(
                    appContext, "LibGlobalFetchLib", logger, migrations, settings, true, databaseStorageResolver
                )
                val databaseWrapper = te.j_2(database)
                val downloadProvider = v_2(databaseWrapper)
                val downloadCoordinator = ve.b_2("LibGlobalFetchLib")
                val groupProvider = ze.a_2("LibGlobalFetchLib", downloadProvider)
                val mainHandler = we.q_2.c
                val listenerCoordinator = we.c0_2("LibGlobalFetchLib", groupProvider, downloadProvider, mainHandler)
                val created = we.q_2.b_2(
                    configuration, handlerWrapper, databaseWrapper, downloadProvider, groupProvider,
                    mainHandler, downloadCoordinator, listenerCoordinator
                )
                val networkInfo = created.f
                // Stores the new modules so later managers in this process reuse the same database
                // and handlers.
                holders["LibGlobalFetchLib"] = we.q_2.a_2(
                    handlerWrapper, databaseWrapper, downloadProvider, groupProvider, mainHandler,
                    downloadCoordinator, listenerCoordinator, networkInfo
                )
                created
            }
            val sharedHandlerWrapper = built.b
            // The counter d goes up only while c is false, under the lock b, once per manager that
            // builds on these modules.
            synchronized(sharedHandlerWrapper.b) {
                if (!sharedHandlerWrapper.c) {
                    sharedHandlerWrapper.d++
                }
            }
            built
        }
        val moduleConfiguration = modules.a
        fetch = we.d_2(
            moduleConfiguration.b, moduleConfiguration, modules.b, modules.d, modules.g,
            moduleConfiguration.h, modules.e, modules.c
        )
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
            se.o_2(
                it,
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    it.substring(startIndex = it.lastIndexOf('/') + 1)
                ).path
            ).apply {
                // Tags the request so shutdown can act on the whole group.
                c = requestId
            }
        }.toList()
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.k_2(requests, fetch) { })
        }
        val downloadListener = FetchDownloadListener(
            fetchManager = this,
            urls = urls,
            onComplete = onComplete,
            onProgress = onProgress,
            onError = onError
        )
        // Kept so the error path and shutdown can remove this exact listener.
        listener = downloadListener
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.e_2(fetch, downloadListener))
        }
        // onError doubles as the timeout action, fired once 2 * 60 * 1000 = 120000 ms after
        // enqueue.
        Timer().schedule(TimeoutTask(manager = this, onError), 2 * 60 * 1000.toLong())
    }

    /**
     * Order is: the requestId group, a fetch-wide action, listener removal, the same fetch-wide
     * action again, then the one-time close.
     */
    fun shutdown() {
        val groupAction = we.h(fetch, requestId)
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.n_2(groupAction, fetch))
        }
        val fetchAction = we.f_2(fetch)
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.m_2(fetchAction, fetch))
        }
        val currentListener = listener
        if (currentListener != null) {
            synchronized(fetch.i) {
                fetch.a()
                fetch.c.b(we.p_2(fetch, currentListener))
            }
        }
        val repeatFetchAction = we.f_2(fetch)
        synchronized(fetch.i) {
            fetch.a()
            fetch.c.b(we.m_2(repeatFetchAction, fetch))
        }
        // Close the instance once
        synchronized(fetch.i) {
            if (!fetch.j) {
                fetch.j = true
                fetch.f.c(fetch.a + " closing/shutting down")
                val handlerWrapper = fetch.c
                val pendingRunnable = fetch.l
                // The pending runnable fetch.l is taken off handler e before the final work is
                // posted.
                synchronized(handlerWrapper.b) {
                    if (!handlerWrapper.c) {
                        handlerWrapper.e.removeCallbacks(pendingRunnable)
                    }
                }
                fetch.c.b(we.g_2(fetch))
            }
        }
    }
}
