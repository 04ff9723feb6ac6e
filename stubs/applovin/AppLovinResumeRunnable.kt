// Stand-in for the ad wrapper's splash resume runnables (admob.AdmobResumeRunnable and AppLovin's, one class):
// a splash ad that became ready while the splash was away goes on through v(); none ever becomes ready.
package applovin

import android.app.Activity
import com.vungle.warren.utility.e_2

class AppLovinResumeRunnable(activity: Activity, private val callback: e_2) : Runnable {
    constructor(manager: AppLovinManager, activity: Activity, callback: e_2) : this(activity, callback)

    override fun run() {
        val manager = AppLovinManager.getInstance()
        if (manager.interstitialAd?.isReady == true && !manager.isShowLoadingSplash) callback.v()
    }
}
