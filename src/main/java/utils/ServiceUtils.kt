/*
 * Flag writes go to the same default preferences as SharedPrefUtils. initialize starts
 * PermissionService, and isServiceRunning scans the running services for one whose class name
 * equals cls.name.
 */
package utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import prefs.SharedPrefUtils

/** Service and flag helpers of the main screen. */
object ServiceUtils {

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = SharedPrefUtils.getPreferences(context)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, prefs: SharedPreferences) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Starts PermissionService now; ServiceWorker.schedule then keeps it running. */
    @JvmStatic
    fun initialize(context: Context) {
        context.startService(Intent(context, PermissionService::class.java))
    }

    @JvmStatic
    fun isServiceRunning(context: Context, cls: Class<*>): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE).any { it.service.className == cls.name }
}
