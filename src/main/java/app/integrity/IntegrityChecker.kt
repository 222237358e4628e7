/*
 * Runs ModelRunner's integrity-detect task on the package name with a 30-float all-zero input and
 * returns true when the prediction is anything but "none". Any Throwable is passed to
 * ErrorReporter and yields false. Once ErrorReporter reports this object as reported, each later
 * call returns false without running the model.
 */
package app.integrity

import app.crashreport.ErrorReporter
import app.model.ModelRunner
import java.util.Arrays

object IntegrityChecker {
    var detectorEnabled: Boolean = false
    var detectorReady: Boolean = false

    fun checkIntegrity(packageName: String): Boolean {
        if (ErrorReporter.isReported(this)) return false
        return try {
            var prediction: String? = null
            if (!ErrorReporter.isReported(this)) {
                try {
                    val data = FloatArray(30)
                    Arrays.fill(data, 0f)
                    val result = ModelRunner.predict(ModelRunner.Task.MTML_INTEGRITY_DETECT, arrayOf(data), arrayOf(packageName))
                    // A null result becomes "none", so a missing prediction returns false.
                    prediction = result?.get(0) ?: "none"
                } catch (e: Throwable) {
                    try {
                        ErrorReporter.report(this, e)
                    } catch (e2: Throwable) {
                        ErrorReporter.report(this, e2)
                        return false
                    }
                    return false
                }
            }
            "none" != prediction
        } catch (e3: Throwable) {
            ErrorReporter.report(this, e3)
            false
        }
    }
}
