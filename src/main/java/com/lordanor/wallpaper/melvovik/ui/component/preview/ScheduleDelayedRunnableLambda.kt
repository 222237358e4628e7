package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.os.Handler
import android.os.Looper

internal class ScheduleDelayedRunnableLambda(
    private val activity: PreviewActivity,
) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // isEnter stops initApplyTheme from running twice when several delayed posts fire.
                if (!activity.isEnter) {
                    activity.isEnter = true
                    activity.initApplyTheme()
                }
            },
            2000,
        )
    }
}
