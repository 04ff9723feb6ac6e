/*
 * Each run writes the capacity property as a percent string, so a capacity of 42 shows as "42%".
 * It then posts itself again on the activity's batteryHandler, so the loop ends only when that
 * handler drops the callback.
 */
package preview

import android.os.BatteryManager
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity

/** Shows the battery percent on the preview screen and reposts itself every second. */
class BatteryRunnable(
    private val batteryManager: BatteryManager,
    private val activity: PreviewActivity
) : Runnable {

    override fun run() {
        activity.mBinding.tvBattery.text = "${batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)}%"
        activity.batteryHandler.postDelayed(this, 1000)
    }
}
