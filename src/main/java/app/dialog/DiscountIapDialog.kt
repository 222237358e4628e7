/*
 * Shows a non-cancelable discount-offer dialog: setting up its views passes true for
 * IS_SHOW_DISCOUNT_DIALOG to PrefsUtils, the buy button runs the supplied callback and then
 * dismisses, and the close icon only dismisses.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.binding.AbstractActionButtonBinding
import app.extensions.setSafeClickListener
import app.rating.PrefsUtils
import app.ui.BindingDialog
import com.lordanor.wallpaper.melvovik.R

internal class DiscountIapDialog(
    activity: FragmentActivity, private val onClickGoIap : () -> Unit
) : BindingDialog<AbstractActionButtonBinding>(activity) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_discount_iap
    }

    override fun setupViews() {
        val preferences = PrefsUtils.getPrefs(context)
        // The flag is written during view setup, so it is set even when the user closes without
        // buying.
        PrefsUtils.putPref("IS_SHOW_DISCOUNT_DIALOG", true, preferences)
        setCancelable(false)
    }

    override fun onAfterSetup() {
        binding.btnGetNow.setSafeClickListener {
            onClickGoIap.invoke()
            dismiss()
        }
        binding.imvClose.setSafeClickListener {
            dismiss()
        }
    }
}
