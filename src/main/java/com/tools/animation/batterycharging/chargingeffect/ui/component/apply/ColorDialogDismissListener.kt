/*
 * Makes the Apply label in ApplyBatteryActivity's binding visible again whenever the colour dialog
 * closes, whether a colour was picked or not.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.content.DialogInterface
import android.view.View

/** Shows Apply again once the colour picker closes. */
class ColorDialogDismissListener(private val activity: ApplyBatteryActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.binding.tvApply.visibility = View.VISIBLE
    }
}
