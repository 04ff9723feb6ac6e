// Stand-in for the ad wrapper's ad facade (also reached as ads.AdPresenter, admanager.AdLoader,
// app.admanager.AdPresenter, i3.AdPresenter, mediation.AdPresenter and manager.AdManager): no ad is served,
// so every load reports failure, nothing is shown and shimmers are hidden.
package admanager

import admodel.InterstitialAd
import admodel.NativeAd
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.vungle.warren.utility.e_2

object AdPresenter {
    class Config {
        // 0 = AdMob, 1 = AppLovin MAX
        val mediationType = 0
        val mediationProvider get() = mediationType
    }

    val config = Config()

    @JvmStatic
    fun getInstance() = this

    // Loads a native ad into the container: none loads, so the shimmer goes and the callback hears r().
    fun loadNativeAd(activity: Activity, adUnitId: String, container: FrameLayout, shimmer: ShimmerFrameLayout, callback: e_2) {
        shimmer.visibility = View.GONE
        callback.r()
    }

    fun loadNative(activity: Activity, adUnitId: String, container: FrameLayout, shimmer: ShimmerFrameLayout, callback: e_2) =
        loadNativeAd(activity, adUnitId, container, shimmer, callback)

    // Loads a native ad for later (the callback keeps it from u()): none loads, so the callback hears r().
    fun loadNativeAd(activity: Activity, adUnitId: String, @LayoutRes layout: Int, callback: e_2) {
        callback.r()
    }

    fun preloadNative(activity: Activity, adUnitId: String, @LayoutRes layout: Int, callback: e_2) =
        loadNativeAd(activity, adUnitId, layout, callback)

    // Shows a loaded native ad: there is none to show, so the shimmer goes.
    fun showNativeAd(activity: Activity, ad: NativeAd?, container: FrameLayout, shimmer: ShimmerFrameLayout) {
        shimmer.visibility = View.GONE
    }

    fun populateNative(activity: Activity, ad: NativeAd?, container: FrameLayout, shimmer: ShimmerFrameLayout) =
        showNativeAd(activity, ad, container, shimmer)

    // Loads an interstitial, handing it to onLoaded: none loads.
    fun loadInterstitial(activity: Activity, adUnitId: String, onLoaded: (InterstitialAd) -> Unit) {
    }

    // Shows an interstitial: it cannot be shown, so the callback hears s().
    fun showInterstitial(activity: Activity, ad: InterstitialAd?, callback: e_2) {
        callback.s()
    }
}
