/*
 * Answers whether the device has a usable network by asking ConnectivityManager for the active
 * network and its capabilities. It reports true only when that network uses Wi-Fi, cellular or
 * Ethernet, and false when there is no active network or no capabilities.
 */
package com.syveza.tui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@Deprecated("See NetworkInfo in platform module")
object ConnectivityChecker {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connMgr.activeNetwork ?: return false
        val capabilties = connMgr.getNetworkCapabilities(network) ?: return false
        return capabilties.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilties.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilties.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
