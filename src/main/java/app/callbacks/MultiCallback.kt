/*
 * Implements many unrelated callback interfaces in one class and chooses the behavior of several
 * methods from the type code given at construction. apply maps its input by type: codes 1 and 2
 * read from a source object, 4 forwards to a helper, and any other code treats the input as the
 * cause of a lock timeout and throws. parse reads report JSON, delegating codes 15 and 16 and
 * otherwise building a binary image description. f switches settings or starts monitoring
 * depending on type, while the remaining overrides never look at type.
 */
package app.callbacks

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import app.crashreport.ErrorReporter
import arch.Converter
import cloudbridge.SettingsCallback
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.vb_2
import com.facebook.internal.l_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.internal.util.e_2
import consumers.ItemConsumer
import events.Event
import events.EventHub
import exceptions.ExceptionText
import features.FeatureTracker
import java.io.InputStream
import java.io.ObjectInputStream
import locking.LockTimeoutException
import monitoring.MonitorManager
import org.json.JSONException
import records.EntrySource
import records.ValueSource
import reportmodel.BinaryImage
import reportmodel.TextEncoding
import reports.ReportParser
import sdk.ApiRequest
import sdk.HttpMethod
import sdk.LogCategory
import sdk.SdkSettings
import store.EventStore
import transforms.Transformer
import versions.VersionComponent

/**
 * The type code is fixed per instance; each method that branches on it sends every unlisted code
 * to its fallback case, so one instance can take different paths in apply, parse and f.
 */
class MultiCallback(@JvmField val type: Int) :
    Converter, vb_2.b_2, ItemConsumer, l_2.a_2, Transformer,
    EventStore.Operation, VersionComponent.Extractor, EventHub.Listener,
    ReportParser.ObjectParser, SuccessContinuation<Any?, Any?>, e_2.a_2 {

    override fun a(value: Any?) {
        // An argument of any other class fails the cast with ClassCastException before anything is
        // forwarded.
        tr.b(value as com.applovin.impl.adview.b_2)
    }

    override fun apply(value: Any?): Any? {

        when (type) {
            1 -> return (value as EntrySource).entry()
            2 -> return (value as ValueSource).value()
            4 -> return com.applovin.impl.sdk.ad.b_2.H((value as tl))
            else -> {
                // Codes other than 1, 2 and 4, including 3, land here: the value must be a
                // Throwable, which becomes the cause of the thrown timeout, so this branch never
                // returns normally.
                val e = value as Throwable
                throw LockTimeoutException("Timed out while trying to acquire the lock.", e)
            }
        }
    }

    override fun accept(value: Any?) {
    }

    override fun onEvent(event: Event) {
    }

    override fun parse(reader: JsonReader): Any? {

        if (type == 16) {
            return ReportParser.parseRecord(reader)
        }
        if (type == 15) {
            return ReportParser.parseEntry(reader)
        }
        // Any type other than 15 and 16 reads one JSON object into a binary image, accepting its
        // fields in any order.
        val builder = BinaryImage.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    // A missing name becomes an explicit NullPointerException before it reaches
                    // the builder.
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.name = name
                }
                "size" -> builder.size = reader.nextLong()
                "uuid" -> {
                    // uuid arrives Base64-encoded without line wraps and its decoded bytes become
                    // text in the report charset; a malformed value makes decode throw
                    // IllegalArgumentException.
                    val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    builder.uuid = String(bytes, TextEncoding.charset)
                }
                "baseAddress" -> builder.baseAddress = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        // With no application info the result is an empty string rather than a version number.
        return if (applicationInfo != null) {
            applicationInfo.targetSdkVersion.toString()
        } else ""
    }

    override fun f(enabled: Boolean) {
        // Type 6 only ever switches the flag on; passing false leaves it unchanged.
        if (type == 6) {
            if (enabled) {
                SdkSettings.featureEnabled = true
            }
        } else if (type == 8 && enabled) {
            val behavior = LogCategory.APP_EVENTS
            try {
                var callback = SettingsCallback()
                // The path is the fixed prefix plus whatever suffix the settings supply, sent as a
                // GET whose response goes to the SettingsCallback.
                var graphPath = "/cloudbridge_settings" + SdkSettings.pathSuffix()
                val request = ApiRequest(null, graphPath, null, HttpMethod.GET, callback)
                SdkSettings.isLoggingEnabled(behavior)
                request.send()
            } catch (e: JSONException) {
                ExceptionText.stackTraceOf(e)
                SdkSettings.isLoggingEnabled(behavior)
                return
            }
        } else if (type == 9 && enabled) {
            // After a failure has been reported for FeatureTracker, later calls skip it instead of
            // retrying.
            if (ErrorReporter.isReported(FeatureTracker::class.java)) return
            try {
                // The flag is set before start; any throwable from either step is reported, not
                // propagated.
                FeatureTracker.enabled.set(true)
                FeatureTracker.start()
            } catch (exception: Throwable) {
                ErrorReporter.report(FeatureTracker::class.java, exception)
            }
        } else {
            if (!enabled) {
                return
            }
            // This branch serves every remaining type, for example 7, guarded the same way as the
            // FeatureTracker case.
            if (ErrorReporter.isReported(MonitorManager::class.java)) return
            try {
                MonitorManager.load()
                // The manager is marked active only when loading left something pending.
                if (!MonitorManager.pending.isEmpty()) {
                    MonitorManager.active = true
                }
            } catch (e: Throwable) {
                ErrorReporter.report(MonitorManager::class.java, e)
            }

        }
    }

    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return e_2.a(stream)
    }

    override fun then(result: Any?): Task<Any?> {
        // The incoming result is ignored; the continuation always yields an already completed task
        // holding null.
        return Tasks.forResult(null)
    }

    override fun onFailure(error: Exception) {
    }
}
