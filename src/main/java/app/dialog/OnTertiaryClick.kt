/*
 * Click handler that runs the dialog's tertiary action, then dismisses it.
 */
package app.dialog

import android.view.View

internal class OnTertiaryClick(private val dialog: NativeAdDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onTertiaryClick()
        dialog.dismiss()
    }
}
