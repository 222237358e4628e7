/*
 * The object holds no state and only groups the two callback interfaces a screen implements.
 */
package permissions

/**
 * The answers a permission rationale dialog gives to the screen that showed it.
 */
object PermissionManager {
    interface PermissionCallbacks {
        fun onAccepted()

        fun onDenied()
    }

    interface RationaleCallbacks {
        fun onRationaleDenied()
    }
}
