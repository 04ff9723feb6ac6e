/*
 * Every overridden hook opens ApplyBatteryActivity with the photo under KEY_INTENT_PHOTO_MODEL,
 * and q also resets the shared interstitial state in AdHolder.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import ads.AdHolder
import android.content.Intent
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.vungle.warren.utility.e_2

/** After the See-more interstitial closes or fails, opens the chosen animation on the apply screen. */
class AdDismissCallback(private val activity: SeeMoreActivity, private val photo: PhotoModel) : e_2() {
    override fun q() {
        openApply()
        // Only q touches AdHolder; r and s open the screen without starting another load or
        // updating lastShownTime.
        AdHolder.interstitialAd = null
        AdHolder.loadInterstitial(activity)
        AdHolder.lastShownTime = System.currentTimeMillis()
    }

    override fun r() = openApply()

    override fun s() = openApply()

    private fun openApply() {
        // SeeMoreActivity is not finished, so Back returns to it.
        activity.startActivity(Intent(activity, ApplyBatteryActivity::class.java).putExtra("KEY_INTENT_PHOTO_MODEL", photo))
    }
}
