/*
 * Robolectric tests for the onboarding pager and the permission screen. onboarding sets the
 * overlay permission before it builds the activity, because that permission decides whether
 * skipping leads to PermissionActivity or MainActivity. nextActivity takes the next recorded
 * start, so each call uses up one intent and returns null once none are left. The
 * permission-screen tests cover the overlay settings round trip and the notification request with
 * code 111, which starts PermissionService once granted and shows a rationale dialog when the
 * system asks for one.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding.OnBoardingActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.permision.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import permissiondialogs.PermissionRationaleDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun nextActivity() = shadowOf(app).nextStartedActivity?.component?.className

    private fun onboarding(overlay: Boolean): OnBoardingActivity {
        ShadowSettings.setCanDrawOverlays(overlay)
        return Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().also { idle() }
    }

    private fun permission() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get().also { idle() }

    /**
     * Checks the pager page, the button label and the skip visibility, and that only the indicator
     * at the page index uses the selected drawable; for page 2 that is ivIndicator3.
     */
    private fun OnBoardingActivity.check(page: Int, button: Int, skip: Int) {
        assertEquals(page, binding.viewPager.currentItem)
        assertEquals(getString(button), binding.btnNext.text)
        assertEquals(skip, binding.tvSkip.visibility)
        listOf(binding.ivIndicator1, binding.ivIndicator2, binding.ivIndicator3).forEachIndexed { i, v: ImageView ->
            val res = if (i == page) R.drawable.ic_view_select else R.drawable.ic_view_un_select
            assertEquals(res, shadowOf(v.drawable).createdFromResId)
        }
    }

    @Test
    fun onboardingPagesFollowAndNextGoesOnFromLastPage() {
        val activity = onboarding(false)
        val pager = activity.binding.viewPager
        // The large native ad shimmer stays hidden on onboarding.
        assertEquals(View.GONE, activity.binding.shimmerAds.shimmerNativeLarge.visibility)
        val titles = listOf(R.string.title_on_boarding_1, R.string.title_on_boarding_2, R.string.title_on_boarding_3)
        for (page in 0..2) {
            pager.currentItem = page
            idle()
            // The pager's first child is the RecyclerView that holds its pages, which gives access
            // to each page's view holder and title.
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!
            assertEquals(activity.getString(titles[page]), holder.itemView.findViewById<TextView>(R.id.tvOnBoardingTitle).text)
        }
        pager.currentItem = 0
        idle()
        activity.check(0, R.string.next, View.VISIBLE)
        activity.binding.btnNext.performClick(); idle()
        activity.check(1, R.string.next, View.VISIBLE)
        activity.binding.btnNext.performClick(); idle()
        // On the last page the button reads get_started and skip is hidden; going back to page 1
        // brings back next and skip.
        activity.check(2, R.string.get_started, View.GONE)
        pager.currentItem = 1; idle()
        activity.check(1, R.string.next, View.VISIBLE)
        pager.currentItem = 2; idle()
        // Reaching the last page by swiping starts nothing; only the button on that page starts
        // PermissionActivity and finishes onboarding.
        assertNull(nextActivity())
        activity.binding.btnNext.performClick()
        assertEquals(PermissionActivity::class.java.name, nextActivity())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipOpensPermissionOrMainByOverlayPermission() {
        // The same skip tap leads to PermissionActivity when overlay is denied and to MainActivity
        // when it is granted.
        onboarding(false).binding.tvSkip.performClick()
        assertEquals(PermissionActivity::class.java.name, nextActivity())
        onboarding(true).binding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, nextActivity())
    }

    @Test
    fun permissionContinueOpensOverlaySettingsUntilGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = permission()
        // Both btnContinue and trCheck open the overlay settings for this package's URI; a
        // cancelled return with no grant starts nothing.
        for (view in listOf(activity.mBinding.btnContinue, activity.mBinding.trCheck)) {
            view.performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
            assertEquals("package:${app.packageName}", intent.dataString)
            shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
            assertNull(nextActivity())
        }
        activity.mBinding.btnContinue.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The grant is set before a cancelled result comes back, and the screen still goes on to
        // MainActivity, so it acts on the permission state rather than on the result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, nextActivity())
        assertTrue(activity.isFinishing)
        // A new permission screen with overlay already granted goes straight to MainActivity when
        // trCheck is tapped.
        permission().mBinding.trCheck.performClick()
        assertEquals(MainActivity::class.java.name, nextActivity())
    }

    @Test
    fun permissionScreenStartsServiceByNotificationPermission() {
        val notify = Manifest.permission.POST_NOTIFICATIONS
        val denied = permission()
        // Built without notification permission, the screen asks for it with request code 111 and
        // starts no service.
        assertEquals(111, shadowOf(denied).lastRequestedPermission.requestCode)
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(notify)
        denied.onRequestPermissionsResult(111, arrayOf(notify), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(PermissionService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // With the permission already granted, a new screen starts the service by itself.
        permission()
        assertEquals(PermissionService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        shadowOf(app).denyPermissions(notify)
        // Denied while the rationale flag is set, the rationale dialog appears; its positive
        // button asks for that one permission again, and the service stays unstarted.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(notify, true)
        val rationale = permission()
        val dialog = ShadowDialog.getLatestDialog() as PermissionRationaleDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(notify, shadowOf(rationale).lastRequestedPermission.requestedPermissions.single())
        assertNull(shadowOf(app).nextStartedService)
    }
}
