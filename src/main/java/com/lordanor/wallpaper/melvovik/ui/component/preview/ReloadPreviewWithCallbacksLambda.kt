/*
 * Calls RewardedAdHelper.show with the alternate empty callbacks, then ReloadPreviewPageLambda and
 * ShowRetryToastLambda, bound to this activity, in that order.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import app.util.RewardedAdHelper

internal class ReloadPreviewWithCallbacksLambda(
    private val activity: PreviewNewActivity,
) : () -> Unit {
    override fun invoke() {
        RewardedAdHelper.show(
            activity,
            NoOpLeftCallbackAlt,
            NoOpRightCallbackAlt,
            ReloadPreviewPageLambda(activity),
            ShowRetryToastLambda(activity),
        )
    }
}
