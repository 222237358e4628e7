/*
 * Only onNextAction is overridden, so every other AdCallback event keeps the base class's
 * handling.
 */
package splash

import adcallback.AdCallback
import com.lordanor.wallpaper.melvovik.ui.component.splash.SplashActivity

/** The splash interstitial's callback: once the ad flow is over, the splash moves on. */
class SplashInterstitialCallback(private val activity: SplashActivity) : AdCallback() {
    override fun onNextAction() {
        activity.navigateNext()
    }
}
