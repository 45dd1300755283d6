package pl.valraren.app.device

/**
 * The installation's id and the state of the network of this device.
 */
interface DeviceManager {

    fun getAppId(): String

    fun isNetworkAvailable(): Boolean
}
