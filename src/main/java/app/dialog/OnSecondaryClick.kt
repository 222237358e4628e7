/*
 * Click handler that runs the dialog's secondary action, then dismisses it.
 */
package app.dialog

import android.view.View

internal class OnSecondaryClick(private val dialog: NativeAdDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onSecondaryClick()
        dialog.dismiss()
    }
}
