/*
 * All three path getters return the same folder. Each call runs mkdirs, which does nothing when
 * the folder already exists and whose result is ignored.
 */
package utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.File

/** The one download folder (filesDir/battery_charging, created on demand) under every name the code uses. */
object StoragePathUtils {

    @JvmStatic
    fun getBasePath(context: Context): String = File(context.filesDir, "battery_charging").apply { mkdirs() }.path

    @JvmStatic
    fun getDownloadFolderPath(context: Context): String = getBasePath(context)

    @JvmStatic
    fun getDownloadDir(context: Context): String = getBasePath(context)

    /** Deletes the selected files, then hands result 111 to the activity's fragments so the list reloads. */
    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, selected: List<String>) {
        // delete results are ignored, so a path that cannot be removed is skipped with no report.
        selected.forEach { File(it).delete() }
        // Only fragments held directly by the activity's fragment manager get the result; child
        // fragments do not.
        activity.supportFragmentManager.fragments.forEach { it.onActivityResult(111, Activity.RESULT_OK, null) }
    }
}
