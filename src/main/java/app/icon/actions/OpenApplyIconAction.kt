/*
 * Callback form of the apply-icon launch that opens ApplyIconActivity with the group id under
 * ID_THEME_GROUP, tags the calling activity's simple class name for tracking, and sets a slide-in
 * transition; unlike ApplyIconTask, it shows no interstitial.
 */
package app.icon.actions

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import androidx.core.os.bundleOf
import app.theme.model.IconGroupModel
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity

class OpenApplyIconAction(private val activity: FragmentActivity, private val group: IconGroupModel) : () -> Unit {
    override fun invoke() {
        val args = bundleOf("ID_THEME_GROUP" to group.id)
        val intent = Intent(activity, ApplyIconActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.putExtras(args)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
