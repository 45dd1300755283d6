package pl.valraren.app.viewmodel

import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that does not send repeat notifications
 * new subscribers after subscription.
 */
@Deprecated(message = "Please use SingleLiveEvent from common module.")
open class SingleLiveEvent<T> : ConditionedMutableLiveData<T>(SingleLiveCondition()) {

	/**
	 * Set the value to null
	 */
	@MainThread
	open fun call() {
		value = null
	}

	class SingleLiveCondition<T> : Condition<T> {

		/**
		 * Flag for handling the case where a new value has been
		 * set, but a pending observer is active and as such will receive the
		 * value.
		 *
		 * We set this to true when a new value has been set, and subsequently
		 * set to false when just a single observer is called.
		 */
		private val mPending = AtomicBoolean(false)

		/**
		 * Returns true once per set value: the first check clears the flag, so later checks fail
		 * until the next set.
		 */
		override fun isNotifyAllowed(value: T?): Boolean =
			mPending.compareAndSet(true, false)

		override fun onNewValue(newValue: T?) {
			mPending.set(true)
		}

	}
}
