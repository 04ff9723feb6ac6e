// Stand-in for the ad wrapper's splash timeout runnables (admob.AdmobTimeoutRunnable and AppLovin's, one class):
// if the splash load is still under way, marks the timeout and goes on through s().
package applovin

import android.app.Activity
import com.vungle.warren.utility.e_2

class AppLovinTimeoutRunnable(
    private val manager: AppLovinManager,
    activity: Activity,
    private val callback: e_2
) : Runnable {
    override fun run() {
        if (manager.endSplash()) {
            manager.isTimeout = true
            callback.s()
        }
    }
}
