/*
 * Shows a dialog whose title and description come from the constructor, and whose watch-ads button
 * runs the supplied callback and then closes the dialog.
 */
package app.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.ButtonBaseBinding
import app.ui.BindingDialog
import app.extensions.setOnClick
import com.lordanor.wallpaper.melvovik.R

class UnlockIconDialog(
    activity: FragmentActivity,
    val onWatchAds: ()->Unit,
    private val title: String,
    private val description: String,
): BindingDialog<ButtonBaseBinding>(activity) {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_unlock_icon
    }

    override fun setupViews() {
        // Both text views are found by id under the binding root, so the dialog_unlock_icon layout
        // must contain tv_title and tv_des.
        binding.root.findViewById<TextView>(R.id.tv_title).text = title
        binding.root.findViewById<TextView>(R.id.tv_des).text = description
    }

    override fun onAfterSetup() {
        binding.btnWatchAds.setOnClick {
            // The callback is invoked first, so the dialog is still showing while it runs.
            onWatchAds.invoke()
            dismiss()
        }
    }
}
