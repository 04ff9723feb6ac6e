/*
 * Reads the charge capacity on each run and writes it as, for example, 57%.
 */
package battery

import android.os.BatteryManager
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity

/** Shows the battery percent on the apply screen and reposts itself every second. */
class BatteryPercentRunnable(
    private val batteryManager: BatteryManager,
    private val activity: ApplyBatteryActivity
) : Runnable {

    override fun run() {
        activity.binding.tvPercent.text = "${batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)}%"
        // Each run schedules the next, so the cycle ends only when this runnable is removed from
        // mainHandler.
        activity.mainHandler.postDelayed(this, 1000)
    }
}
