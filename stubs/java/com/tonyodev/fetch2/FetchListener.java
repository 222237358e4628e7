// Small replacement for the Fetch2 download library (not served here): download events, delivered
// on the main thread.
package com.tonyodev.fetch2;

public interface FetchListener {
    /**
     * Empty defaults here; in Fetch2 these methods are abstract, and AbstractFetchListener
     * supplies the empty ones.
     */
    default void onQueued(Download download) {}

    default void onStarted(Download download) {}

    default void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {}

    default void onCompleted(Download download) {}

    default void onError(Download download, Error error, Throwable throwable) {}

    default void onCancelled(Download download) {}
}
