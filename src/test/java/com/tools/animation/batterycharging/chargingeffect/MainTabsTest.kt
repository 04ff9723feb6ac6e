/*
 * Robolectric tests for MainActivity's shell: bottom-bar navigation between the three pager pages,
 * the home page's battery panel reacting to level and power broadcasts, and a help dialog shown
 * once on Xiaomi MIUI devices. start builds and resumes a new MainActivity on every call and
 * idles, so pages and dialogs are present before the assertions run. Pages are looked up by the
 * tags f0 to f2, which match their pager index, and icons are compared by the resource id they
 * were created from.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Intent
import android.os.BatteryManager
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dialogs.XiaomiHelpDialog
import app.ui.home.HomeFragment
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import downloaded.ui.DownloadedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.shadows.ShadowBuild
import setting.SettingFragment

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun bottomBarSwitchesPageAndHighlightAndBackLeaves() {
        val a = start()
        // Starting MainActivity also starts PermissionService; it is the next service recorded on
        // the application.
        assertEquals(PermissionService::class.java.name, shadowOf(a.application).nextStartedService.component!!.className)
        val bar = a.binding.bottomBar
        val active = ContextCompat.getColor(a, R.color.color_txt_active)
        val inactive = ContextCompat.getColor(a, R.color.color_txt_no_active)
        // Each entry pairs a tab's clickable row, icon and label with its expected page class, its
        // inactive icon and its active icon.
        val tabs = listOf(
            Triple(bar.lnHome, bar.ivHome, bar.tvHome) to Triple(HomeFragment::class.java, R.drawable.ic_home_1, R.drawable.ic_home_2),
            Triple(bar.lnDownloaded, bar.ivDownloaded, bar.tvDownloaded) to Triple(DownloadedFragment::class.java, R.drawable.ic_download_1, R.drawable.ic_download_2),
            Triple(bar.lnSetting, bar.ivSetting, bar.tvSetting) to Triple(SettingFragment::class.java, R.drawable.ic_setting_1, R.drawable.ic_setting_2),
        )
        // The order 1, 2, 0 starts away from the initial home page, so every click changes the
        // page, and the home tab is checked after it has been deselected.
        for (i in listOf(1, 2, 0)) {
            tabs[i].first.first.performClick()
            idle()
            assertEquals(i, a.binding.viewPager.currentItem)
            val page = a.supportFragmentManager.findFragmentByTag("f$i")!!
            assertEquals(tabs[i].second.first, page.javaClass)
            assertTrue(page.isResumed && page.requireView().isShown)
            // With tab i selected, only tab i shows its active icon (the third resource) and the
            // active text colour; the other two show the inactive ones.
            tabs.forEachIndexed { j, (views, res) ->
                assertEquals(if (i == j) res.third else res.second, icon(views.second))
                assertEquals(if (i == j) active else inactive, views.third.currentTextColor)
            }
        }
        // Back on the shell finishes the activity instead of returning to an earlier page.
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun batteryPanelShowsLevelAndFollowsPower() {
        // The capacity is set on the BatteryManager shadow, and level(80) runs before start so the
        // first reading is 80%.
        val battery = shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java))
        fun level(p: Int) = battery.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, p.toLong())
        level(80)
        val a = start()
        val b = (a.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).mBinding
        fun anim() = b.animationBattery.composition!!.layers[0].name
        fun power(on: Boolean) {
            val plugged = if (on) BatteryManager.BATTERY_PLUGGED_AC else 0
            // The sticky ACTION_BATTERY_CHANGED carrying EXTRA_PLUGGED (AC or 0) is in place
            // before the connect or disconnect broadcast goes out; idle(2) lets the resulting work
            // settle.
            a.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
            a.sendBroadcast(Intent(if (on) Intent.ACTION_POWER_CONNECTED else Intent.ACTION_POWER_DISCONNECTED))
            idle(2)
        }

        assertEquals("80%", b.tvBatteryLevel.text.toString())
        assertEquals(View.GONE, b.tvWarning.visibility)
        // At 12% the panel shows the low animation and the warning; the level change is picked up
        // after idling, with no broadcast sent.
        level(12); idle()
        assertEquals("12%", b.tvBatteryLevel.text.toString())
        assertEquals("low", anim())
        assertEquals(View.VISIBLE, b.tvWarning.visibility)
        // Plugging in switches to the remaining animation and hides the warning; unplugging at 12%
        // brings back low and the warning.
        power(true)
        assertEquals("remaining", anim())
        assertEquals(View.GONE, b.tvWarning.visibility)
        power(false)
        assertEquals("low", anim())
        assertEquals(View.VISIBLE, b.tvWarning.visibility)
        // At 16% while unplugged the layer is charging and there is no warning, so the warning
        // threshold lies between 12 and 16.
        level(16); power(false)
        assertEquals("charging", anim())
        assertEquals(View.GONE, b.tvWarning.visibility)
    }

    @Test
    fun xiaomiHelpOpensOnceAndItsButtonOpensMiuiPermissions() {
        // The manufacturer and the MIUI version property together make the activity treat the
        // device as MIUI.
        ShadowBuild.setManufacturer("Xiaomi")
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12")
        val a = start()
        val dialog = ShadowDialog.getLatestDialog() as XiaomiHelpDialog
        assertTrue(dialog.isShowing)
        dialog.binding.tvSettings.performClick()
        idle()
        assertFalse(dialog.isShowing)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The settings button opens MIUI's permission editor for this package and sets
        // PERMISSION_XIAOMI to true in the default shared preferences.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", intent.action)
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", intent.component!!.className)
        assertEquals(a.packageName, intent.getStringExtra("extra_pkgname"))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("PERMISSION_XIAOMI", false))
        // A second start finds the flag set and shows no new dialog, so the latest dialog is still
        // the first one.
        start()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }
}
