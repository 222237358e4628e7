package requesters

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Asks the system for permissions on behalf of an activity.
 */
open class PermissionRequesterSingle(private val activity: Activity) {
    fun requestPermissions(requestCode: Int, vararg permissions: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode)
    }
}
