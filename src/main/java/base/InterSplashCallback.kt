/*
 * Overrides q, r, s and v with the same call, openLanguage on the held splash activity, so
 * whichever of them fires, the splash moves on.
 */
package base

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity
import com.vungle.warren.utility.e_2

/** The splash interstitial's callback (also reached as InterSplash2Callback): however the ad ends, the language screen opens. */
class InterSplashCallback(private val activity: SplashActivity) : e_2() {
    override fun q() = activity.openLanguage()

    override fun r() = activity.openLanguage()

    override fun s() = activity.openLanguage()

    override fun v() = activity.openLanguage()
}
