/*
 * Stores the picked hex on the activity and applies it as the colour of the time, date and percent
 * texts.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.graphics.Color

/** Called by ColorPickerDialog with the picked colour (six hex digits, no '#'). */
class ColorPickerListener(private val activity: ApplyBatteryActivity) {

    fun onColorPicked(hex: String) {
        activity.colorHex = hex
        // Six digits give an opaque colour, so "FF0000" becomes 0xFFFF0000, and a malformed string
        // makes parseColor throw.
        val color = Color.parseColor("#$hex")
        activity.binding.tvTime.setTextColor(color)
        activity.binding.tvDate.setTextColor(color)
        activity.binding.tvPercent.setTextColor(color)
    }
}
