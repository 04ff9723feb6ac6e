/*
 * Runnable that writes the battery percentage into the home fragment and reposts itself every
 * second on the fragment's handler. When the level is at or below 15 percent and the device is not
 * charging, it switches the battery animation to the low-battery clip, shows the warning and plays
 * the animation.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.os.BatteryManager;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.HomeFragmentBinding;

import extensions.ViewUtils;

public final class BatteryLevelUpdater implements Runnable {

    public final BatteryManager batteryManager;
    public final HomeFragment fragment;

    public BatteryLevelUpdater(BatteryManager batteryManager, HomeFragment fragment) {
        this.batteryManager = batteryManager;
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void run() {
        long batteryPercentage = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        HomeFragment self = fragment;
        int level = (int) batteryPercentage;
        ((HomeFragmentBinding) self.getBinding()).tvBatteryLevel.setText(level + "%");
        // shouldRefresh is cleared after the switch, so this runs once until the flag is set
        // again; for example, level 15 while unplugged triggers it and level 16 does not.
        if (self.shouldRefresh && level <= 15 && !self.isCharging()) {
            ((HomeFragmentBinding) self.getBinding()).lottieBattery.setAnimation(R.raw.animation_battery_low);
            TextView tvWarning = ((HomeFragmentBinding) self.getBinding()).tvWarning;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvWarning, "mBinding.tvWarning");
            ViewUtils.show(tvWarning);
            ((HomeFragmentBinding) self.getBinding()).lottieBattery.playAnimation();
            self.shouldRefresh = false;
        }
        // It reposts on either branch, so the loop stops only if this runnable is removed from the
        // handler.
        self.handler.postDelayed(this, 1000);
    }
}
