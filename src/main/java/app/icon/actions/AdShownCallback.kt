/*
 * When the ad flow signals onNextAction, AdManager.showInterstitial is called first, and then the
 * fragment opens the given wallpaper's preview.
 */
package app.icon.actions

import adcallback.AdCallback
import ads.reward.AdManager
import app.theme.model.ThemeInfo

/** The wallpaper tab's interstitial callback: once the ad flow is over, the wallpaper's preview opens. */
class AdShownCallback(private val fragment: WallpaperFragment, private val wallpaper: ThemeInfo) : AdCallback() {
    override fun onNextAction() {
        AdManager.showInterstitial()
        fragment.openPreview(wallpaper)
    }
}
