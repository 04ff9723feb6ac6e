/*
 * u stores the ad in AdHolder.nativeLanguageAd, then notifies AdHolder's listener if one is
 * registered.
 */
package config

import admodel.NativeAd
import ads.AdHolder
import com.vungle.warren.utility.e_2

/** Keeps the language screen's native ad once loaded (also reached as NativeLanguage2Callback); a failed load leaves none. */
class NativeLanguageCallback : e_2() {
    override fun u(nativeAd: NativeAd) {
        AdHolder.nativeLanguageAd = nativeAd
        AdHolder.listener?.onAdStateChanged()
    }
}
