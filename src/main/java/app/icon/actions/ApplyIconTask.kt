/*
 * A TaskBase whose execute first calls AdManager.showInterstitial, then starts ApplyIconActivity
 * with the group id under ID_THEME_GROUP and the caller's simple class name under
 * key_tracking_screen_from.
 */
package app.icon.actions

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ads.reward.AdManager
import app.theme.model.IconGroupModel
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity

class ApplyIconTask(private val activity: FragmentActivity, private val group: IconGroupModel) : TaskBase() {
    override fun execute() {
        AdManager.showInterstitial()
        val opts = bundleOf("ID_THEME_GROUP" to group.id)
        val intent = Intent(activity, ApplyIconActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.putExtras(opts)
        activity.startActivity(intent)
        // The transition override comes right after startActivity so that the slide animations
        // apply to this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
