package com.lordanor.wallpaper.melvovik.ui.component.preview

import app.util.DialogCallbackHelper

internal class ReloadPreviewWithCallbacksLambda(
    private val activity: PreviewNewActivity,
) : () -> Unit {
    /**
     * The left and right actions do nothing; the reload and toast are the remaining callbacks.
     */
    override fun invoke() {
        DialogCallbackHelper.show(
            activity,
            NoOpLeftCallbackAlt,
            NoOpRightCallbackAlt,
            ReloadPreviewPageLambda(activity),
            ShowRetryToastLambda(activity),
        )
    }
}
