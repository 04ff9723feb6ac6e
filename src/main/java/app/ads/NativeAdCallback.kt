/*
 * Turns two lambdas into an e_2 so a row can wire its callback inline; categoryCode is kept for
 * the caller and not read by the overrides.
 */
package app.ads

import admodel.NativeAd
import com.vungle.warren.utility.e_2

/** A home row's native-ad callback: a loaded ad goes to onLoaded, a failed load to onFailed. */
class NativeAdCallback(
    val categoryCode: String,
    private val onLoaded: (NativeAd) -> Unit,
    private val onFailed: () -> Unit
) : e_2() {
    override fun u(nativeAd: NativeAd) = onLoaded(nativeAd)

    override fun r() = onFailed()
}
