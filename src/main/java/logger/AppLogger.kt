/*
 * Writes debug-level logcat lines under one tag, and log and instance are aliases.
 */
package logger

import android.util.Log

/** Debug log of the app. */
object AppLogger {

    private const val TAG = "AppLogger"

    val instance: AppLogger get() = this

    @JvmStatic
    fun logD(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(message: String) = logD(message)
}
