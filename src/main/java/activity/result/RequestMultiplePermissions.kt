/*
 * Requests several permissions through one intent and reports which of them were granted. The
 * caller first asks getSynchronousResult. When every permission is already held it answers at
 * once, otherwise its null tells the caller to launch the intent from createIntent. parseResult
 * then turns the returned arrays into the map.
 */
package activity.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * Requests several permissions at once; the result maps each permission to whether it was granted.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean?>>() {
    override fun getSynchronousResult(context: ComponentActivity, input: Array<String>): SynchronousResult<Map<String, Boolean?>>? {
        // An empty request gives an empty map and starts nothing.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }

        var allGranted = true
        for (permission in input) {
            // The loop stops at the first permission that is not granted, since one missing
            // permission is enough to need the request.
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            val permissionMap = input.associateWith { true }
            return SynchronousResult(permissionMap)
        }
        return null
    }

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean?> {
        // A non-OK code or a missing intent gives an empty map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions =
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // Results pair with permissions by index, and zip stops at the shorter array. For example,
        // [A, B] with [GRANTED, DENIED] gives {A=true, B=false}. For duplicate names the last pair
        // wins.
        return if (grantResults == null || permissions == null) {
            emptyMap()
        } else grantResults.map { it == PackageManager.PERMISSION_GRANTED }.zip(permissions).associateBy({ it.second }, { it.first })
    }
}
