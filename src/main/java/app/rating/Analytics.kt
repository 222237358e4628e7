/*
 * Passes each event's bundle and name to a_2.a(), first called at init.
 */
package app.rating

import android.os.Bundle
import kb.a_2

object Analytics {
    init {
        a_2.a()
    }

    fun logEvent(bundle: Bundle?, eventName: String) {
        a_2.a().a(bundle, eventName)
    }
}
