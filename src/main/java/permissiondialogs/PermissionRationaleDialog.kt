/*
 * The constructor builds the dialog but does not show it, so the caller calls show. The permission
 * result then arrives in the activity's onRequestPermissionsResult under request.requestCode.
 */
package permissiondialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import permissionmodels.PermissionRequest

/** Shows the request's rationale; the positive button asks for the permissions, the negative one closes. */
class PermissionRationaleDialog(activity: Activity, request: PermissionRequest) : AlertDialog(activity) {
    init {
        setMessage(request.rationale)
        setButton(DialogInterface.BUTTON_POSITIVE, request.positiveText) { _, _ ->
            ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode)
        }
        // AlertDialog buttons dismiss the dialog after their listener runs, so the positive path
        // also needs no explicit dismiss.
        setButton(DialogInterface.BUTTON_NEGATIVE, request.negativeText) { dialog, _ -> dialog.dismiss() }
    }
}
