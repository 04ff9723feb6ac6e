/*
 * Holds the preloaded ads as shared mutable slots that screens read and replace. It also keeps the
 * time of the last interstitial, which canShowInterstitial weighs against AdConfig.interInterval;
 * several properties are aliases of the same fields.
 */
package ads

import admanager.AdPresenter
import admodel.InterstitialAd
import admodel.NativeAd
import android.app.Activity
import com.tools.animation.batterycharging.chargingeffect.R
import oe.PermissionNativeCallback

/**
 * The ads loaded ahead for the screens (also reached as config.AdHolder, oe.AdHolder and app.ads.AdHolder), and
 * when an interstitial last showed.
 */
object AdHolder {
    private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Epoch milliseconds; 0 means none has shown yet, so the first check passes.
     */
    @JvmField
    var lastShownTime = 0L

    var nativeAd: NativeAd? = null
    var nativeLanguageAd: NativeAd? = null
    var nativeOnboardingAd: NativeAd? = null
    var listener: AdStateListener? = null

    // The names the screens use for the same slots.
    val interSeeMore get() = interstitialAd
    val interstitialState get() = interstitialAd
    val preloadedAd get() = interstitialAd
    val nativeAdLarge get() = nativeOnboardingAd
    val appOpenAd get() = nativeAd
    val lastInterstitialShowTime get() = lastShownTime
    val lastTimeShowInter get() = lastShownTime
    var lastInterstitialTime: Long
        get() = lastShownTime
        set(value) { lastShownTime = value }

    fun getCachedNativeAd() = nativeAd

    fun cachedNativeAd() = nativeAd

    /**
     * With a 30 s interval and lastShownTime 100000, the limit is now minus 30000, so showing is
     * allowed from now = 130000 on.
     */
    fun canShowInterstitial() = lastShownTime <= System.currentTimeMillis() - AdConfig.interInterval * 1000

    @JvmStatic
    fun loadInterstitial(activity: Activity) {
        // Whatever the presenter hands back replaces the held interstitial.
        AdPresenter.getInstance().loadInterstitial(activity, AD_UNIT_ID) { interstitialAd = it }
    }

    fun preloadAds(activity: Activity) = loadInterstitial(activity)

    fun preloadNative(activity: Activity) {
        // The loaded native goes to the new PermissionNativeCallback, not into any slot here.
        AdPresenter.getInstance().preloadNative(activity, AD_UNIT_ID, R.layout.layout_native_permission, PermissionNativeCallback())
    }
}
