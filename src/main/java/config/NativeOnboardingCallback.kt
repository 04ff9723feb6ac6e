/*
 * u stores the ad in AdHolder.nativeOnboardingAd, overwriting any earlier one, then notifies
 * AdHolder's listener when it is set.
 */
package config

import admodel.NativeAd
import ads.AdHolder
import com.vungle.warren.utility.e_2

/** Keeps the onboarding screen's native ad once loaded (also reached as NativeOnboarding2Callback); a failed load leaves none. */
class NativeOnboardingCallback : e_2() {
    override fun u(nativeAd: NativeAd) {
        AdHolder.nativeOnboardingAd = nativeAd
        AdHolder.listener?.onAdStateChanged()
    }
}
