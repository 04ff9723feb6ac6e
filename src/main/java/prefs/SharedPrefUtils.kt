/*
 * Both helpers use the default preferences file that ServiceUtils and the tests also read.
 * putString saves with apply, which updates memory at once and writes to disk later.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's default shared preferences. */
object SharedPrefUtils {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun putString(key: String, value: String, prefs: SharedPreferences) {
        prefs.edit().putString(key, value).apply()
    }
}
