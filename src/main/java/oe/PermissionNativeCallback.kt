package oe

import admodel.NativeAd
import ads.AdHolder
import com.vungle.warren.utility.e_2

/** Keeps a loaded native ad for the permission (and later) screens; a failed load leaves none. */
class PermissionNativeCallback : e_2() {
    override fun u(nativeAd: NativeAd) {
        AdHolder.nativeAd = nativeAd
        AdHolder.listener?.onAdStateChanged()
    }
}
