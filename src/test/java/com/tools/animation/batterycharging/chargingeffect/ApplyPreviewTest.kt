/*
 * Exercises the apply and preview screens. ApplyBatteryActivity plays a model from server_url or a
 * local file and lets the user pick a resize mode and a text color. On apply it saves path, color
 * and resize into default preferences, then opens PreviewActivity. PreviewActivity replays that
 * saved choice with live battery, time and date. ApiServer runs only in tests that need a real
 * download and is stopped after each test.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import app.dialogs.NoNetworkDialog
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.PlayerView
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import utils.StoragePathUtils
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ApplyPreviewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
    private var server: ApiServer? = null

    @Before
    fun setUp() = ShadowSettings.setCanDrawOverlays(true)

    @After
    fun tearDown() { server?.stop() }

    /**
     * Only the path varies, as "/" + file. It is joined to server_url for streaming and also names
     * the local download. Every model has id 1.
     */
    private fun model(file: String) =
        PhotoModel(categoryId = 1, createdAt = "", description = "", filename = "", filesize = 0, id = 1, path = "/$file",
            premium = 0, resolution = "", sort = 1, status = "", tags = "", thumbnail = "", trending = 0, type = "", updatedAt = "", view = 0)

    /**
     * Serializable covers both a PhotoModel and a plain String path, the two extras the screen is
     * given.
     */
    private fun apply(extra: String, value: java.io.Serializable) =
        Robolectric.buildActivity(ApplyBatteryActivity::class.java, Intent(app, ApplyBatteryActivity::class.java).putExtra(extra, value)).setup().get()

    private fun preview() = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()

    /**
     * Takes the next started activity off the queue, or returns null when none was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    private fun uriOf(view: PlayerView) = view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * Clearing the active network info makes the apply screen treat the device as offline.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    private fun downloaded(name: String) = File(StoragePathUtils.getDownloadDir(app), name)

    @Test
    fun applyScreenPlaysModelAndStylesIt() {
        val b = apply("KEY_INTENT_PHOTO_MODEL", model("aurora_ring.mp4")).binding
        // Captured right after setup, so the test can watch this loading dialog close once the
        // player is ready.
        val loading = ShadowDialog.getLatestDialog()
        // Without a local copy, the player streams server_url plus the model path.
        assertEquals(app.getString(R.string.server_url) + "/aurora_ring.mp4", uriOf(b.playerView))
        waitFor("loading closed") { !loading.isShowing }
        // Resize toggles: the first tap gives FIT, and the next returns to ZOOM.
        b.ivResize.performClick()
        assertEquals(RESIZE_MODE_FIT, b.playerView.resizeMode)
        b.ivResize.performClick()
        assertEquals(RESIZE_MODE_ZOOM, b.playerView.resizeMode)
        b.ivColor.performClick()
        // The Apply button stays hidden while the color dialog is open and comes back after a
        // choice.
        assertEquals(View.INVISIBLE, b.tvApply.visibility)
        val swatch = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.layout_swatches).getChildAt(1)
        swatch.performClick()
        idle()
        // Swatch tags hold the hex color without the leading '#' that parseColor needs.
        val color = Color.parseColor("#" + swatch.tag)
        assertEquals(listOf(color, color, color), listOf(b.tvTime, b.tvDate, b.tvPercent).map { it.currentTextColor })
        assertEquals(View.VISIBLE, b.tvApply.visibility)
        // A tap on the screen hides close and Apply but keeps the percent; a second tap brings
        // them back.
        b.root.performClick()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(b.ivClose, b.tvApply, b.tvPercent).map { it.visibility })
        b.root.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.ivClose, b.tvApply).map { it.visibility })
    }

    @Test
    fun applyDownloadsFromServerAndOpensPreview() {
        server = ApiServer().start()
        // Deleting the file first forces a real download, because an existing file is applied at
        // once without fetching.
        downloaded("aurora_ring.mp4").delete()
        val activity = apply("KEY_INTENT_PHOTO_MODEL", model("aurora_ring.mp4"))
        // One resize tap, so the saved mode is FIT.
        activity.binding.ivResize.performClick()
        activity.binding.tvApply.performClick()
        assertEquals(PreviewActivity::class.java.name, awaitStartedActivity()?.component?.className)
        val file = downloaded("aurora_ring.mp4")
        // The saved file must match the server's bytes exactly.
        assertTrue(URL(app.getString(R.string.server_url) + "/aurora_ring.mp4").readBytes().contentEquals(file.readBytes()))
        assertEquals(app.getString(R.string.applied), activity.binding.tvApply.text)
        // Color is saved as a bare hex string, white when untouched, and resize is saved by mode
        // name.
        assertEquals(listOf(file.path, "FFFFFF", "FIT"), listOf("KEY_LOCAL_PATH", "KEY_COLOR", "KEY_RESIZE").map { prefs.getString(it, null) })
    }

    @Test
    fun appliedPictureIsSavedWhereItWasDownloadedAndNotFetchedAgain() {
        server = ApiServer().start()
        val activity = apply("KEY_INTENT_PHOTO_MODEL", model("aurora_wave.png"))
        activity.binding.tvApply.performClick()
        assertEquals(PreviewActivity::class.java.name, awaitStartedActivity()?.component?.className)
        // The saved path points at the file the download wrote.
        assertTrue(File(prefs.getString("KEY_LOCAL_PATH", null)!!).exists())
        activity.binding.tvApply.performClick()
        // The second tap finds the file on disk, so the preview starts at once with no second
        // download.
        assertEquals(PreviewActivity::class.java.name, started())
    }

    @Test
    fun applyNeedsOverlayPermissionAndNetwork() {
        val activity = apply("KEY_INTENT_PHOTO_MODEL", model("aurora_wave.mp4"))
        // Overlay is checked before network: with overlay denied, the tap only opens the overlay
        // settings page.
        ShadowSettings.setCanDrawOverlays(false)
        activity.binding.tvApply.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        offline()
        activity.binding.tvApply.performClick()
        idle()
        // Offline, the tap shows NoNetworkDialog and starts nothing.
        val dialog = ShadowDialog.getLatestDialog() as NoNetworkDialog
        assertTrue(dialog.isShowing)
        assertNull(started())
        dialog.binding.tvReTry.performClick()
        // Retry finishes the apply screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedDownloadShowsToastAndNoPreview() {
        server = ApiServer().start()
        val activity = apply("KEY_INTENT_PHOTO_MODEL", model("missing.mp4"))
        activity.binding.tvApply.performClick()
        // missing.mp4 is expected to fail; the failure surfaces as this toast.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_try_again) }
        assertNull(started())
        // A failed download leaves no saved path and closes the loading dialog.
        assertNull(prefs.getString("KEY_LOCAL_PATH", null))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun localOrDownloadedVideoAppliesAtOnceOffline() {
        // Offline from the start, showing that neither case needs the network.
        offline()
        val local = File(app.cacheDir, "mine.mp4").apply { writeBytes(ByteArray(8)) }
        val activity = apply("KEY_PATH_VIDEO_LOCAL", local.path)
        assertEquals(local.path, uriOf(activity.binding.playerView))
        activity.binding.tvApply.performClick()
        assertEquals(PreviewActivity::class.java.name, started())
        assertEquals(local.path, prefs.getString("KEY_LOCAL_PATH", null))
        assertEquals(app.getString(R.string.applied), activity.binding.tvApply.text)
        val saved = downloaded("halo_ring.mp4").apply { writeBytes(ByteArray(8)) }
        // A model whose file already sits in the download folder plays from disk, not from
        // server_url.
        val again = apply("KEY_INTENT_PHOTO_MODEL", model("halo_ring.mp4")).binding
        assertEquals(saved.path, uriOf(again.playerView))
        again.tvApply.performClick()
        assertEquals(PreviewActivity::class.java.name, started())
        assertEquals(saved.path, prefs.getString("KEY_LOCAL_PATH", null))
    }

    @Test
    fun previewPlaysAppliedVideoInSavedStyle() {
        val video = downloaded("comet_ring.mp4").apply { writeBytes(ByteArray(8)) }
        // Saved state in the form ApplyBatteryActivity writes it: path, bare hex color and resize
        // name.
        prefs.edit().putString("KEY_LOCAL_PATH", video.path).putString("KEY_COLOR", "FF0000").putString("KEY_RESIZE", "FIT").apply()
        // The shadow battery reports 42, which the preview must show as "42%".
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        val preview = preview()
        val b = preview.mBinding
        assertEquals(video.path, uriOf(b.playerView))
        assertEquals(RESIZE_MODE_FIT, b.playerView.resizeMode)
        assertEquals("42%", b.tvBattery.text)
        // FF0000 becomes Color.RED on the time, date and battery texts.
        assertEquals(listOf(Color.RED, Color.RED, Color.RED), listOf(b.tvTime, b.tvDate, b.tvBattery).map { it.currentTextColor })
        idle()
        // The date begins with the weekday, month name and day in English; startsWith allows
        // anything after that.
        assertTrue(b.tvDate.text.startsWith(SimpleDateFormat("EEEE, MMMM d", Locale.ENGLISH).format(Date())))
        waitFor("loading closed") { !preview.dialogLoading.isShowing }
        b.ivClose.performClick()
        // ivClose already finished the first preview; back finishes the second.
        preview().apply { onBackPressed() }.also { assertTrue(preview.isFinishing && it.isFinishing) }
        // Home finishes the third preview, and the next started activity must be MainActivity.
        preview().apply { mBinding.ivHome.performClick() }.also { assertTrue(it.isFinishing) }
        assertEquals(MainActivity::class.java.name, started())
    }
}
