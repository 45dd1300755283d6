/*
 * Answers whether the device's active network reports internet capability, reading it from the
 * system connectivity service on each call.
 */
package pl.valraren.core.platform.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidNetworkInfo @Inject constructor(
    @ApplicationContext private val context: Context,
) : NetworkInfo {

    override fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When the capabilities are null, the ?. call yields null and the == true comparison turns
        // that into false.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
