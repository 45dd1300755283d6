/*
 * Tells the listener whether more than expirationTimeMillis has passed since updateRefreshTime,
 * checking on lifecycle resume or on checkIfExpired; each check invokes the listener, with false
 * as well as true.
 */
package pl.valraren.app.core.time

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pl.valraren.app.core.extensions.orFalse

class LifecycleAwareExpirationTimer(
    private val timeProvider: TimeProvider,
    override val expirationTimeMillis: Long
) :
    DefaultLifecycleObserver,
    ExpirationTimer {

    private var lastUpdateTime: Long? = null

    override var onExpirationTimeExceededListener: ((Boolean) -> Unit)? = null

    private fun updateOnExpirationTimeExceededListener() {
        // The comparison is strict: refreshed at 1000 with a 500 expiry, a check at 1500 gives
        // false and at 1600 gives true.
        onExpirationTimeExceededListener?.invoke(
            lastUpdateTime?.let { timeProvider.currentTimeMillis() - it > expirationTimeMillis }.orFalse()
        )
    }

    override fun checkIfExpired() {
        updateOnExpirationTimeExceededListener()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateOnExpirationTimeExceededListener()
    }

    override fun updateRefreshTime() {
        lastUpdateTime = timeProvider.currentTimeMillis()
    }
}
