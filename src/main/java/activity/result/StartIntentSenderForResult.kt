/*
 * Wraps an IntentSenderRequest in an intent with a fixed action and extra. The result code and
 * data come back as an ActivityResult.
 */
package activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )
    }

    /**
     * The result code is not checked, so a cancelled result keeps its code and a possibly null
     * intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
