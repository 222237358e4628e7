/*
 * Calls RewardedAdHelper.show with two do-nothing callbacks, one that opens the icon-apply screen
 * for the group, and a retry toast.
 */
package app.icon.actions

import androidx.fragment.app.FragmentActivity
import app.theme.model.IconGroupModel
import app.util.RewardedAdHelper

class ApplyIconRequest(private val activity: FragmentActivity, private val group: IconGroupModel) : () -> Unit {
    override fun invoke() {
        RewardedAdHelper.show(activity, NoOpAction, EmptyCallback, OpenApplyIconAction(activity, group), ShowRetryToastAction(activity))
    }
}
