/*
 * Checks PermissionService and ServiceWorker. While alive, the service runs in the foreground with
 * an ongoing notification. Once a path is saved, it turns a power-connected broadcast into a
 * PreviewActivity launch. ServiceWorker.schedule must keep a single periodic work item, which
 * starts the service only when overlay permission is granted.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.app.Notification
import android.content.Intent
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.service.ServiceWorker
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ChargingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun plugIn(): Intent? {
        // The broadcast reaches whatever receiver the service registered; the next started
        // activity, if any, is returned.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun serviceRunsInForegroundAndOpensAppliedAnimationOnPower() {
        // Created and started as the system would start it, with no flags and start id 1.
        val controller = Robolectric.buildService(PermissionService::class.java).create().startCommand(0, 1)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.service_notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // With no KEY_LOCAL_PATH saved, plugging in opens nothing.
        assertNull(plugIn())
        // The file need not exist for the launch to happen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("KEY_LOCAL_PATH", "/x/a.mp4").apply()
        val started = plugIn()!!
        assertEquals(PreviewActivity::class.java.name, started.component?.className)
        // NEW_TASK is required because the launch comes from a service, not from an activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        controller.destroy()
        // After destroy, the broadcast no longer starts anything.
        assertNull(plugIn())
    }

    @Test
    fun scheduleKeepsOnePeriodicWorkThatStartsTheService() {
        // Swaps in a synchronous test WorkManager, so work states can be read at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ServiceWorker.schedule(app)
        // Scheduling twice must still leave one enqueued entry under the unique name.
        ServiceWorker.schedule(app)
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PermissionServiceWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), works.map { it.state })
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        ShadowSettings.setCanDrawOverlays(false)
        // Marks the period as elapsed so the worker runs now; without overlay permission it starts
        // nothing.
        driver.setPeriodDelayMet(works[0].id)
        assertNull(shadowOf(app).nextStartedService)
        ShadowSettings.setCanDrawOverlays(true)
        driver.setPeriodDelayMet(works[0].id)
        // With permission granted, the next run starts PermissionService.
        assertEquals(PermissionService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
