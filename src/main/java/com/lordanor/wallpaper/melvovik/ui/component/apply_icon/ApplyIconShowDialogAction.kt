/*
 * Wraps showing an `UpdateSuccessDialog` on the given activity as a no-argument function.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import app.dialog.UpdateSuccessDialog

class ApplyIconShowDialogAction(val activity: ApplyIconActivity) : () -> Unit {
    override fun invoke() {
        UpdateSuccessDialog(activity).show()
    }
}
