/*
 * Drives the home screen's add-video button. With the permission granted, a video chooser opens,
 * and the picked uri must reach ApplyBatteryActivity as a local path. That uri is either a plain
 * file or a media-store row served by MediaRows. The second test refuses the permission and checks
 * the dialog that points to app settings.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.*
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import app.dialogs.PermissionMediaDialog
import app.ui.home.HomeFragment
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The media provider as far as the app reads it: rows with their `_data` path. */
class MediaRows : ContentProvider() {
    private val rows = mutableListOf<String>()
    override fun onCreate() = true
    /**
     * Adds the _data value and returns the uri with the new list size as id, so the first row gets
     * id 1, which query maps back to index 0.
     */
    override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, rows.apply { add(v!!.getAsString("_data")) }.size.toLong())
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(rows[ContentUris.parseId(uri).toInt() - 1])) }
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class AddVideoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun home(): HomeFragment {
        // setup takes the activity to resumed and visible, so its fragments exist before the
        // lookup.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single throws unless exactly one HomeFragment sits in the top-level fragment list.
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun picker(): Intent {
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_GET_CONTENT, "video/*"), listOf(chooser.action, inner.action, inner.type))
        // Clearing the queue keeps the chooser from being returned later in place of the screen
        // opened after the result.
        shadowOf(app).clearNextStartedActivities()
        return chooser
    }

    private fun pick(home: HomeFragment, code: Int, data: Intent?): Intent? {
        home.mBinding.btnAddVideo.performClick()
        idle()
        // receiveResult hands the code and data to the activity as if the chooser had returned
        // them.
        shadowOf(activity).receiveResult(picker(), code, data)
        idle()
        return shadowOf(app).nextStartedActivity
    }

    private fun assertApply(path: String, intent: Intent?) {
        assertEquals(ApplyBatteryActivity::class.java.name, intent!!.component!!.className)
        // The apply screen receives the path as a string extra, not as the uri.
        assertEquals(path, intent.getStringExtra("KEY_PATH_VIDEO_LOCAL"))
    }

    @Test
    fun pickedVideoOpensApplyWithItsLocalPath() {
        // With the permission already granted, the click goes straight to the chooser, with no
        // permission request.
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        val home = home()
        // A file uri yields its own path with the scheme removed.
        assertApply("/sdcard/Movies/own.mp4", pick(home, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Movies/own.mp4"))))
        // The media provider is registered only now, because the file case needs no resolver.
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        val row = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Video.Media.DATA, "/sdcard/DCIM/clip.mp4") })
        // A content uri resolves through the provider's _data column to the stored path.
        assertApply("/sdcard/DCIM/clip.mp4", pick(home, Activity.RESULT_OK, Intent().setData(row)))
        // Cancelling must start nothing, and so must a downloads-document uri, which has no
        // provider here.
        assertNull(pick(home, Activity.RESULT_CANCELED, null))
        assertNull(pick(home, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A12"))))
    }

    @Test
    fun refusedMediaPermissionOffersSettings() {
        val home = home()
        // One round: tap, check that only READ_MEDIA_VIDEO was requested, then deliver a denial by
        // hand.
        val refused = {
            home.mBinding.btnAddVideo.performClick()
            val asked = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(READ_MEDIA_VIDEO), asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
            idle()
        }
        refused()
        val dialog = ShadowDialog.getLatestDialog() as PermissionMediaDialog
        assertTrue(dialog.isShowing)
        dialog.binding.tvSettings.performClick()
        val settings = shadowOf(app).nextStartedActivity
        // The settings intent opens this app's details page through a package: uri.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:" + app.packageName, settings.action to settings.dataString)
        assertFalse(dialog.isShowing)
        refused()
        // The same dialog instance shows again on a second refusal, so the screen reuses it rather
        // than building a new one.
        assertTrue(dialog.isShowing)
        dialog.binding.tvCancel.performClick()
        assertFalse(dialog.isShowing)
    }
}
