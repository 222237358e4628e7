/*
 * Shows a no-internet notice that only its single button can close. That button runs the caller's
 * onRetry and then dismisses. setupViews and onAfterSetup are BindingDialog hooks, and that base
 * class sets their call order.
 */
package app.dialog

import android.app.Activity
import app.binding.KnowItBaseBinding
import app.extensions.setSafeClickListener
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R

class NoInternetDialog(
    activity: Activity,
    private val onRetry: () -> Unit
) : BindingDialog<KnowItBaseBinding>(activity) {

    override fun getLayoutResId(): Int = R.layout.dialog_no_internet

    override fun setupViews() {
        // Not cancelable, so onRetry always runs before the dialog closes.
        setCancelable(false)
    }

    override fun onAfterSetup() {
        binding.btnKnowIt.setSafeClickListener {
            onRetry()
            dismiss()
        }
    }
}
