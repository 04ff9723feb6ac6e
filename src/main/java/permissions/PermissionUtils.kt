/*
 * Checks grants with ContextCompat and requests again the denials from a permission result that
 * can still be explained.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime-permission checks. */
object PermissionUtils {

    /**
     * When no permissions are given, all returns true.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Handles a permission result: asks again for the denied permissions the system still lets the app explain. */
    @JvmStatic
    fun requestPermissions(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) {
        // A denial the system no longer lets the app explain returns false from
        // shouldShowRequestPermissionRationale and is left out. For example, results [granted,
        // denied] for [CAMERA, RECORD_AUDIO], with a rationale allowed, request only RECORD_AUDIO
        // again.
        val denied = permissions.filterIndexed { i, permission ->
            grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
        if (denied.isNotEmpty()) ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
    }
}
