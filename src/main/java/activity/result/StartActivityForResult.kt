package activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * Passes the given [Intent] through unchanged and wraps the result code and data
 * in an [ActivityResult].
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Intent): Intent {
        // The caller's Intent is launched as is; the same object is returned.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // The result code and data are kept raw, including on cancellation.
        return ActivityResult(resultCode, intent)
    }
}
