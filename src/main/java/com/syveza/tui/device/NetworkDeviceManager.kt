/*
 * Implements DeviceManager by reading the app id from AppInfoRepository once and caching it, and
 * by asking ConnectivityManager whether the active network is connected or connecting.
 */
package com.syveza.tui.device

import android.net.ConnectivityManager
import kotlin.LazyThreadSafetyMode
import pl.valraren.app.device.DeviceManager
import pl.valraren.library.repositories.AppInfoRepository

class NetworkDeviceManager(
    private val connectivityManager: ConnectivityManager,
    private val appInfoRepository: AppInfoRepository
) : DeviceManager {

    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only the first
     * value produced is kept.
     */
    private val appIdLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        appInfoRepository.appId
    }
    override fun getAppId(): String =
        appIdLazy.value

    override fun isNetworkAvailable(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
