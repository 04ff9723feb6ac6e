/*
 * Robolectric tests for the downloads tab of MainActivity. They put video files in the storage
 * base folder, open the tab from the bottom bar, and check the listing, the tap-through to the
 * apply and preview screens, multi-select deletion that waits on a media permission request, and
 * the empty state. openTab builds a new MainActivity on every call and keeps it in activity,
 * because the delete test later reads the permission request from it and sends the grant back to
 * it. Files must exist before openTab runs, since the fragment lists whatever is in the folder
 * when it loads.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.dialogs.DeleteDialog
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import downloaded.ui.DownloadedFragment
import downloaded.ui.MyDownloadAdapter
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowSettings
import utils.StoragePathUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadedTest {
    private val app = RuntimeEnvironment.getApplication()

    private lateinit var activity: MainActivity

    /**
     * Builds and resumes a new MainActivity, switches to the downloads page by clicking its
     * bottom-bar row, checks that the pager landed on index 1, and returns the one
     * DownloadedFragment held by the fragment manager; single throws if there are none or several.
     */
    private fun openTab(): DownloadedFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.lnDownloaded.performClick()
        idle()
        assertEquals(1, activity.binding.viewPager.currentItem)
        return activity.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
    }

    /**
     * Works only for positions the RecyclerView has already bound; for an unbound position the
     * non-null assertion throws.
     */
    private fun DownloadedFragment.item(position: Int) =
        binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsOpensAndDeletesDownloads() {
        val folder = StoragePathUtils.getBasePath(app)
        // The files are written before the tab opens so the first load sees both; each file's
        // content is its own name.
        val files = listOf("a.mp4", "b.mp4").map { File(folder, it).apply { writeText(it) } }
        val fragment = openTab()
        // Waiting for the holder at position 1 means both rows are bound before item(0) and the
        // adapter count are used.
        waitFor("two items") { fragment.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, fragment.adapter.itemCount)
        assertEquals(View.GONE, fragment.binding.viewEmpty.visibility)

        val first = fragment.adapter.items[0]
        fragment.item(0).performClick()
        val next = awaitStartedActivity()!!
        assertEquals(ApplyBatteryActivity::class.java.name, next.component?.className)
        // The path that was tapped must reach ApplyBatteryActivity inside the PhotoModel extra,
        // and it is compared with the adapter's first entry.
        assertEquals(first, (next.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel).path)
        // Overlay permission is granted first, so pressing apply goes on to PreviewActivity, which
        // is the only path this test checks.
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(ApplyBatteryActivity::class.java, next).setup().get().binding.tvApply.performClick()
        assertEquals(PreviewActivity::class.java.name, awaitStartedActivity()?.component?.className)

        // Select mode shows the delete icon, and in this mode a tap on a row checks its box
        // instead of opening a screen.
        fragment.binding.tvSelect.performClick()
        idle()
        assertEquals(View.VISIBLE, fragment.binding.imvDelete.visibility)
        fragment.item(0).performClick()
        idle()
        val checkBox = (fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) as MyDownloadAdapter.ViewHolder).checkBox
        assertTrue(checkBox.visibility == View.VISIBLE && checkBox.isChecked)
        fragment.binding.imvDelete.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        assertEquals("Delete (1)", dialog.binding.tvDelete.text.toString())
        dialog.binding.tvDelete.performClick()
        assertFalse(dialog.isShowing)
        // Confirming the dialog does not delete anything yet; the file stays until the
        // READ_MEDIA_IMAGES request is answered as granted.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions)
        assertTrue(File(first).exists())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The result is sent to the activity by hand with the captured request code, after the
        // grant is set on the shadow so that any later check also passes.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("one item") { fragment.adapter.itemCount == 1 }
        assertFalse(File(first).exists())
        // The remaining entry is the other file's path, and select mode has ended: tvSelect is
        // back and the delete icon is hidden.
        assertEquals(files.map { it.path }.single { it != first }, fragment.adapter.items.single())
        assertEquals(View.VISIBLE, fragment.binding.tvSelect.visibility)
        assertEquals(View.GONE, fragment.binding.imvDelete.visibility)
    }

    @Test
    fun emptyFolderShowsEmptyView() {
        // No files are written here, so the base folder has nothing to list.
        val fragment = openTab()
        waitFor("empty view") { fragment.binding.viewEmpty.visibility == View.VISIBLE }
        assertEquals(0, fragment.adapter.itemCount)
    }
}
