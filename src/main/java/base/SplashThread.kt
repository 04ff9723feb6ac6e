/*
 * Polls on its own thread, then hands the ad load to the UI thread.
 */
package base

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity

/** Waits until remote config has answered (SplashActivity.isShown) or 5 s have passed, then loads the splash ads. */
class SplashThread(private val activity: SplashActivity) : Thread() {
    override fun run() {
        val limit = System.currentTimeMillis() + 5000
        // Checks every 100 ms, so with no answer about 50 sleeps pass before the 5000 ms limit.
        while (!activity.isShown && System.currentTimeMillis() < limit) sleep(100)
        activity.runOnUiThread { SplashActivity.loadSplashAds(activity) }
    }
}
