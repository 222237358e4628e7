/*
 * Shows a non-cancelable dialog built from a DialogConfig and routes its button clicks back to the
 * hosting context. One listener serves both buttons, so onClick decides by which button was
 * pressed. On accept, it notifies any PermissionCallbacks on the context and then requests the
 * config's permissions with its request code. On decline, it notifies PermissionCallbacks and
 * RationaleCallbacks.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.vmadalin.easypermissions.helpers.base.PermissionsHelper
import config.DialogConfig
import permissions.PermissionManager

class PermissionDialogListener(
    private val context: Context,
    private val dialogConfig: DialogConfig
) : DialogInterface.OnClickListener {

    fun showDialog() {
        val builder = AlertDialog.Builder(context, dialogConfig.theme)
        // Without cancel, back press or an outside tap cannot close the dialog, so it goes away
        // only through a button press.
        builder.setCancelable(false)
        builder.setMessage(dialogConfig.message)
        builder.setPositiveButton(dialogConfig.positiveButtonText, this)
        builder.setNegativeButton(dialogConfig.negativeButtonText, this)
        builder.create().show()
    }

    /**
     * Each callback runs only if the context implements its interface; otherwise the safe cast
     * gives null and the call is skipped, and any other button value does nothing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                (context as? PermissionManager.PermissionCallbacks)?.onAccepted()
                // The request is made after onAccepted, so the accept callback runs before the
                // system permission prompt is asked for.
                when (context) {
                    is Fragment -> context.requestPermissions(
                        dialogConfig.permissions,
                        dialogConfig.requestCode
                    )
                    is Activity -> {
                        PermissionsHelper.newInstance(context)
                            .directRequestPermissions(dialogConfig.requestCode, dialogConfig.permissions)
                    }
                    is AppCompatActivity -> {
                        PermissionsHelper.newInstance(context)
                            .directRequestPermissions(dialogConfig.requestCode, dialogConfig.permissions)
                    }
                }

            }
            // If the context implements both interfaces, both denial callbacks fire, in this
            // order.
            DialogInterface.BUTTON_NEGATIVE -> {
                (context as? PermissionManager.PermissionCallbacks)?.onDenied()
                (context as? PermissionManager.RationaleCallbacks)?.onRationaleDenied()
            }
        }
    }
}
