package pl.valraren.core.platform.network

/**
 * An interface representing network info
 */
interface NetworkInfo {
    /**
     *
     * @return A boolean value indicating whether the device is connected to the network or not.
     */
    fun isNetworkConnected(): Boolean
}
