// Stand-in for the ad wrapper's splash-load listeners (admob.AdmobLoadCallback and AppLovin's MaxAdListener, one
// class): once the load has answered and the 5 s minimum has passed, the splash goes on through r().
package applovin

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.vungle.warren.utility.e_2

class AppLovinAdListener(
    private val manager: AppLovinManager,
    activity: Activity,
    private val callback: e_2
) : MaxAdListener {
    fun onLoadDone() {
        manager.isLoadDone = true
        if (manager.isTimeDelay && manager.endSplash()) callback.r()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onLoadDone()

    // Nothing is shown, so a loaded ad counts as none.
    override fun onAdLoaded(ad: MaxAd) = onLoadDone()

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
