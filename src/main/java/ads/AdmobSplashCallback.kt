/*
 * Passes each of q, r, s, u and v, with its argument, straight to the wrapped e_2, so the wrapper
 * can stand in for it.
 */
package ads

import admodel.NativeAd
import com.vungle.warren.utility.e_2

/**
 * Hands each ad event on to the app's callback (also reached as AppLovinSplashCallback, AdmobResumeCallback and
 * AppLovinResumeCallback).
 */
class AdmobSplashCallback(private val callback: e_2) : e_2() {
    override fun q() = callback.q()

    override fun r() = callback.r()

    override fun s() = callback.s()

    override fun u(nativeAd: NativeAd) = callback.u(nativeAd)

    override fun v() = callback.v()
}
