// Small replacement for the Fetch2 download library (not served here), downloading over OkHttp.
// Fetches of one namespace share a pool of downloads, so a group or "all" action reaches the
// downloads any of them enqueued; each fetch tells its own listeners about the downloads it
// enqueued. A closed fetch throws on use.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class Fetch {
    private static final Map<String, Pool> POOLS = new HashMap<>();

    private final FetchConfiguration config;
    private final Pool pool;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean closed;

    private Fetch(FetchConfiguration config, Pool pool) {
        this.config = config;
        this.pool = pool;
    }

    public static Fetch getInstance(FetchConfiguration config) {
        synchronized (POOLS) {
            Pool pool = POOLS.get(config.namespace);
            if (pool == null) {
                pool = new Pool(config.concurrentLimit);
                POOLS.put(config.namespace, pool);
            }
            return new Fetch(config, pool);
        }
    }

    public boolean isClosed() { return closed; }

    /**
     * Downloads are kept only in memory and start at once, while Fetch2 stores them in a database
     * that outlives the process.
     */
    public Fetch enqueue(List<Request> requests) {
        checkOpen();
        for (Request request : requests) {
            Download download = new Download(request);
            pool.downloads.add(download);
            dispatch(download, l -> l.onQueued(download));
            pool.executor.execute(() -> run(download));
        }
        return this;
    }

    public Fetch addListener(FetchListener listener) {
        checkOpen();
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        checkOpen();
        listeners.remove(listener);
        return this;
    }

    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        checkOpen();
        List<Download> group = new ArrayList<>();
        for (Download download : pool.downloads) {
            if (download.getGroup() == groupId) group.add(download);
        }
        main.post(() -> {
            if (!closed) func.call(group);
        });
        return this;
    }

    /** Stops the group's unfinished downloads; finished files stay. */
    public Fetch cancelGroup(int groupId) {
        checkOpen();
        for (Download download : pool.downloads) {
            if (download.getGroup() == groupId) download.cancelRequested = true;
        }
        return this;
    }

    /** Stops every unfinished download of the namespace; finished files stay. */
    public Fetch cancelAll() {
        checkOpen();
        for (Download download : pool.downloads) download.cancelRequested = true;
        return this;
    }

    public void close() {
        closed = true;
        listeners.clear();
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("fetch " + config.namespace + " is closed");
    }

    private void dispatch(Download download, Func<FetchListener> event) {
        main.post(() -> {
            if (closed) return;
            for (FetchListener listener : listeners) event.call(listener);
        });
    }

    private void run(Download download) {
        Throwable failure = null;
        for (int attempt = 0; attempt <= config.retryAttempts && !download.cancelRequested; attempt++) {
            try {
                fetchFile(download);
                break;
            } catch (IOException e) {
                failure = e;
            }
        }
        if (download.cancelRequested && download.status != Status.COMPLETED) {
            download.status = Status.CANCELLED;
            new File(download.getFile()).delete();
            dispatch(download, l -> l.onCancelled(download));
        } else if (download.status == Status.COMPLETED) {
            dispatch(download, l -> l.onCompleted(download));
        } else {
            download.status = Status.FAILED;
            Error error = failure instanceof HttpError ? Error.REQUEST_NOT_SUCCESSFUL : Error.UNKNOWN_IO_ERROR;
            Throwable cause = failure;
            dispatch(download, l -> l.onError(download, error, cause));
        }
    }

    private void fetchFile(Download download) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(download.getUrl()).build();
        try (Response response = pool.client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new HttpError(response.code());
            download.status = Status.DOWNLOADING;
            download.total = response.body().contentLength();
            download.downloaded = 0;
            dispatch(download, l -> l.onStarted(download));
            File file = new File(download.getFile());
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            long lastReport = System.currentTimeMillis();
            // Each attempt rewrites the file from its first byte, while Fetch2 resumes a partial
            // file with a range request.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1 && !download.cancelRequested; ) {
                    out.write(buffer, 0, n);
                    download.downloaded += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= config.progressInterval) {
                        lastReport = now;
                        // ETA and speed are always -1 and 0 here, while Fetch2 reports its own
                        // estimates.
                        dispatch(download, l -> l.onProgress(download, -1, 0));
                    }
                }
            }
            if (!download.cancelRequested) download.status = Status.COMPLETED;
        }
    }

    private static final class HttpError extends IOException {
        HttpError(int code) {
            super("HTTP " + code);
        }
    }

    private static final class Pool {
        final ExecutorService executor;
        final OkHttpClient client = new OkHttpClient();
        final List<Download> downloads = new CopyOnWriteArrayList<>();

        Pool(int concurrentLimit) {
            executor = Executors.newFixedThreadPool(Math.max(1, concurrentLimit), r -> {
                Thread thread = new Thread(r, "fetch");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
