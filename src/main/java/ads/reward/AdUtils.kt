/*
 * Supplies the default banner size for AdManager.showBanner: the fixed standard banner, not one as
 * wide as the screen.
 */
package ads.reward

import com.google.android.gms.ads.AdSize

object AdUtils {
    fun getBannerSize(): AdSize = AdSize.BANNER
}
