/*
 * Reads a system property through reflection on a hidden platform class.
 */
package miui

/** MIUI version from the system property ro.miui.ui.version.name ("V12" gives 12); 0 when absent. */
object MiuiUtils {

    @JvmStatic
    fun getMiuiVersion(): Int {
        val name = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, "ro.miui.ui.version.name") as String
        // Only whole numbers parse, so "V12.5" also returns 0.
        return name.removePrefix("V").toIntOrNull() ?: 0
    }
}
