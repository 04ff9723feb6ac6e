/*
 * Registers a default-network callback only while observed, and drops it when the last observer
 * leaves.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import network.NetworkUtils

/** Online state: the current one when observed, then each change of the default network. */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Network callbacks arrive off the main thread, hence postValue rather than setting value.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // onActive runs on the main thread, so value is set directly, giving new observers the
        // state before any callback arrives.
        value = NetworkUtils.isConnected(appContext)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
