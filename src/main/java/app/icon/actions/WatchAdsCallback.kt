/*
 * Invoking it calls RewardedAdHelper.show with positional callbacks: NoOpAction on finish,
 * EmptyCallback on dismiss, the wallpaper's preview on reward and ShowRetryToastAction on failure.
 */
package app.icon.actions

import androidx.fragment.app.FragmentActivity
import app.theme.model.ThemeInfo
import app.util.RewardedAdHelper

/**
 * The unlock dialog's "watch ads" for a premium wallpaper: a rewarded ad, then the preview once
 * the reward is earned, or a try-again toast.
 */
class WatchAdsCallback(
    private val activity: FragmentActivity,
    private val fragment: WallpaperFragment,
    private val wallpaper: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        RewardedAdHelper.show(activity, NoOpAction, EmptyCallback, { fragment.openPreview(wallpaper) }, ShowRetryToastAction(activity))
    }
}
