// Stand-in for the ad wrapper's splash delay runnables (AdMob's and AppLovin's, one class): marks the
// 5 s minimum as passed and, if the load has already answered, goes on through r().
package admob

import android.app.Activity
import applovin.AppLovinManager
import com.vungle.warren.utility.e_2

class AdmobDelayRunnable(
    private val manager: AppLovinManager,
    activity: Activity,
    private val callback: e_2
) : Runnable {
    override fun run() {
        manager.isTimeDelay = true
        if (manager.isLoadDone && manager.endSplash()) callback.r()
    }
}
