/*
 * Restarts PermissionService on a 15-minute WorkManager schedule when it has stopped and overlay
 * drawing is allowed. schedule enqueues the work, and WorkManager later calls doWork on a
 * background thread.
 */
package com.tools.animation.batterycharging.chargingeffect.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import utils.ServiceUtils
import java.util.concurrent.TimeUnit

/** Periodic work that restarts PermissionService when it is not running and the overlay permission is held. */
class ServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        // Below API 23 overlay permission has no runtime check, so that part of the condition
        // passes, and canDrawOverlays exists only from API 23.
        if (!ServiceUtils.isServiceRunning(context, PermissionService::class.java) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context))
        ) {
            ContextCompat.startForegroundService(context, Intent(context, PermissionService::class.java))
        }
        return Result.success()
    }

    companion object {
        @JvmStatic
        fun schedule(context: Context) {
            // KEEP leaves an already enqueued request of this name as it is, so repeated schedule
            // calls never reset the period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "PermissionServiceWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(ServiceWorker::class.java, 15, TimeUnit.MINUTES).build()
            )
        }
    }
}
