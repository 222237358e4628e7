/*
 * A function object that shows UpdateSuccessDialog in the fragment's context; ShortcutIconTarget
 * invokes it after an in-place shortcut update.
 */
package app.lormetro

import android.util.Log
import app.dialog.UpdateSuccessDialog

class UpdateSuccessDialogAction(private val fragment: ApplyIconFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment has detached by the time the update finishes.
        val context = fragment.requireContext()
        UpdateSuccessDialog(context).show()
        Log.e("TAG", "onClickViews updateSuccessfullyDialog: ")
    }
}
