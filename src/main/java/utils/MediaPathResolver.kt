/*
 * Asks only for the _data column and reads the first matching row. A null uri, a null cursor or an
 * empty result all give null.
 */
package utils

import android.content.Context
import android.net.Uri

/** File path of a media content uri (its `_data` column), or null when there is none. */
object MediaPathResolver {

    @JvmStatic
    fun resolve(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        // use closes the cursor even when the first row returns early from inside the block.
        context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
        }
        return null
    }
}
