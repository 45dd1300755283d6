/*
 * Contract for an expiry timer: refresh it, check it, and report through an optional listener that
 * takes a Boolean.
 */
package pl.valraren.app.core.time

interface ExpirationTimer {

    val expirationTimeMillis: Long

    var onExpirationTimeExceededListener: ((Boolean) -> Unit)?

    fun updateRefreshTime()

    fun checkIfExpired()
}
