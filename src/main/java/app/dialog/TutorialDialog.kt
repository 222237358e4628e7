/*
 * Shows a tutorial dialog that back and outside taps cannot close, so it goes away only through
 * its know-it button.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.binding.AbstractButtonBinding
import app.rating.PrefsUtils
import app.ui.BindingDialog
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R

class TutorialDialog(activity: FragmentActivity): BindingDialog<AbstractButtonBinding>(activity) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_tutorial
    }

    override fun setupViews() {
        // The IS_SHOW_TUTORIAL flag is written during setup, before any button tap, so it is
        // stored even if the user never presses the button.
        PrefsUtils.putPref("IS_SHOW_TUTORIAL", true, PrefsUtils.getPrefs(context))
        setCancelable(false)
    }

    override fun onAfterSetup() {
        binding.btnKnowIt.setOnClick {
            dismiss()
        }
    }
}
