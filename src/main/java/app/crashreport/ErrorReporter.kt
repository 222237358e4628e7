/*
 * Marks objects that hit an error in a weak set so callers can ask about them later, and, when SDK
 * reporting is on, passes the throwable to the dialog helper and saves a crash record.
 */
package app.crashreport

import instrument.CrashRecord
import instrument.DialogCallbackHelper
import sdk.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

object ErrorReporter {

    /**
     * Weak keys let reported objects be garbage collected, so membership lasts only while the
     * object is still reachable elsewhere.
     */
    private val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled: Boolean = false
    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }

    fun report(o: Any, throwable: Throwable?) {
        if (!enabled) {
            return
        }
        reportedObjects.add(o)

        if (SdkSettings.isReportingEnabled()) {
            DialogCallbackHelper.handle(throwable)
            CrashRecord(throwable, CrashRecord.Type.CrashShield).save()
        }
    }
}
