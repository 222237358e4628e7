/*
 * Set on AdManager.listener, which calls it when an interstitial closes or fails.
 */
package ads

/**
 * Told how an interstitial that AdManager shows or loads ends.
 */
interface AdListener {
    fun onAdClosed()

    fun onAdFailed()
}
