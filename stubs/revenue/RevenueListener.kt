// Stand-in for the ad wrapper's MAX revenue reporter: no ad is served, so there is no revenue to report.
package revenue

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class RevenueListener(activity: Activity, adType: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {}
}
