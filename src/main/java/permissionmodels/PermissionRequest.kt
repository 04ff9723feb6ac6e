package permissionmodels

/** A runtime-permission request with the texts of its rationale dialog. */
class PermissionRequest(
    val requestCode: Int,
    val permissions: Array<String>,
    val rationale: String,
    val positiveText: String,
    val negativeText: String
)
