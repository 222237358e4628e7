/*
 * Calls RewardedAdHelper.show with the two empty callbacks, then LoadPreviewPageLambda and
 * ShowErrorToastLambda, all bound to the same activity, in that argument order.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import app.util.RewardedAdHelper

internal class LoadPreviewWithCallbacksLambda(
    private val activity: PreviewNewActivity,
) : () -> Unit {
    override fun invoke() {
        RewardedAdHelper.show(
            activity,
            NoOpLeftCallback,
            NoOpRightCallback,
            LoadPreviewPageLambda(activity),
            ShowErrorToastLambda(activity),
        )
    }
}
