/*
 * All three entry points share one check of the active network.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtils {

    /**
     * With no active network the value is null, and == true turns that into false. The call needs
     * ACCESS_NETWORK_STATE.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)
}

fun Context.hasNetwork(): Boolean = NetworkUtils.isConnected(this)
