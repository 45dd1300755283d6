package pl.valraren.app.device

/**
 * What a report on this device holds: the installation's id, the network state and a one-line
 * summary of the device and the app.
 */
interface DeviceInfo {

    val appId: String

    fun isNetworkAvailable(): Boolean

    fun getSummary(): String
}
