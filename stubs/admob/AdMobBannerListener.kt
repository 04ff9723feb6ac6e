// Stand-in for the ad wrapper's banner listeners (AdMob's AdListener and max.MaxBannerListener, one class):
// a loaded banner replaces the shimmer; a failed one hides the shimmer and its container.
package admob

import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

class AdMobBannerListener(
    manager: AdMobBannerManager,
    private val shimmer: ShimmerFrameLayout,
    private val container: FrameLayout
) : AdListener(), MaxAdViewAdListener {
    constructor(manager: AdMobBannerManager, shimmer: ShimmerFrameLayout, container: FrameLayout, adView: AdView) :
        this(manager, shimmer, container)

    override fun onAdLoaded() = hideShimmer()
    override fun onAdFailedToLoad(errorCode: Int) = hideBanner()
    override fun onAdLoaded(ad: MaxAd) = hideShimmer()
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = hideBanner()

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}

    private fun hideShimmer() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    private fun hideBanner() {
        hideShimmer()
        container.visibility = View.GONE
    }
}
