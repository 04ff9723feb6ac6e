// Stand-in for the ad wrapper's banner managers (AdMob's and max.MaxBannerManager, one object).
package admob

import android.app.Activity
import android.util.Log

object AdMobBannerManager {
    fun getInstance() = this

    // Warns that a banner is requested with a test ad-unit id.
    fun showTestIdWarning(activity: Activity, type: Int, adUnitId: String) {
        Log.w("AdMobBannerManager", "Test ad unit id in use (type $type): $adUnitId")
    }
}
