/*
 * Shows a subscription-success dialog that back and outside taps cannot close. Its one button
 * calls the caller's onBackHome and then dismisses.
 */
package app.dialog

import android.app.Activity
import app.binding.DialogBackHomeBaseBinding
import app.ui.BindingDialog
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R

class SubSuccessDialog(activity: Activity, val onBackHome: () -> Unit) : BindingDialog<DialogBackHomeBaseBinding>(activity) {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_sub_success
    }

    override fun setupViews() {
        setCancelable(false)
    }

    override fun onAfterSetup() {
        // The callback runs before dismiss, while the dialog is still on screen.
        binding.btnBackHome.setOnClick {
            onBackHome()
            dismiss()
        }
    }
}
