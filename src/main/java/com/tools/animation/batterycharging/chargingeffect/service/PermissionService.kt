/*
 * Runs in the foreground from onCreate to onDestroy and, for that span, holds a receiver for power
 * connection. On each connection it checks the stored path and, when one is present, launches the
 * preview screen in a new task.
 */
package com.tools.animation.batterycharging.chargingeffect.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.preference.PreferenceManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity

/**
 * Foreground service with an ongoing notification. While it runs, connecting power opens the
 * applied animation (the path ApplyBatteryActivity.saveLocalPath stored), if there is one.
 */
class PermissionService : Service() {

    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the default shared preferences on every connection, so a path saved or cleared
            // later takes effect on the next plug-in.
            if (PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_LOCAL_PATH", null) != null) {
                // Uses the service's own startActivity; a non-activity context needs
                // FLAG_ACTIVITY_NEW_TASK.
                startActivity(Intent(context, PreviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Creating a channel that already exists only updates it, so repeating this on each start
        // adds nothing.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.service_channel_name))
                .build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.service_notification_title))
            .setContentText(getString(R.string.service_notification_text))
            .setOngoing(true)
            .build()
        // Without a type argument the service runs with the type the manifest declares.
        startForeground(NOTIFICATION_ID, notification)
        // Registered after going foreground and removed in onDestroy, so the receiver lives
        // exactly as long as the service.
        registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * again and re-registers the receiver.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(powerReceiver)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "charging_service"
        /**
         * startForeground rejects 0 as an id, so the id is 1.
         */
        private const val NOTIFICATION_ID = 1
    }
}
