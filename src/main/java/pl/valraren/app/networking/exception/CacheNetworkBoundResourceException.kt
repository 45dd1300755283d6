/*
 * Runtime exception that carries a message together with the underlying cause.
 */
package pl.valraren.app.networking.exception

class CacheNetworkBoundResourceException(message: String, cause: Throwable) : RuntimeException(message, cause)
