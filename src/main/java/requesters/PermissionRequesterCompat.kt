package requesters

import androidx.appcompat.app.AppCompatActivity

/**
 * Asks the system for permissions on behalf of an AppCompat activity.
 */
class PermissionRequesterCompat(activity: AppCompatActivity) : PermissionRequesterSingle(activity)
