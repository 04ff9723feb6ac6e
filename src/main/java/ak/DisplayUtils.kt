package ak

import android.content.Context
import kotlin.math.roundToInt

/** Display sizes in pixels. */
object DisplayUtils {

    /** Grid spacing: 8dp. */
    @JvmStatic
    fun spacing(context: Context): Int = (8 * context.resources.displayMetrics.density).roundToInt()
}
