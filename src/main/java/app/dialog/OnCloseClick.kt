/*
 * Click handler that only dismisses the given NativeAdDialog.
 */
package app.dialog

import android.view.View

internal class OnCloseClick(private val dialog: NativeAdDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
