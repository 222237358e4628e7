package app.icon.actions

import sk.a_2

internal class PageLoadErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        // Only logs; the caller's flow completes after this returns.
        a_2.a.a("catch: $error")
    }
}
