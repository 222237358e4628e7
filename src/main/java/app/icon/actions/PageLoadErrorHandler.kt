/*
 * Logs a paging flow error, prefixed with "catch:".
 */
package app.icon.actions

import logging.Logger

internal class PageLoadErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger.log("catch: $error")
    }
}
