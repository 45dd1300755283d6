package pl.valraren.app.viewmodel

import androidx.annotation.MainThread

/**
 * A lifecycle-aware observable that does not send repeat notifications
 * new subscribers after subscription.
 * And supports several observers to one moment of live data change.
 */
open class MultiLiveEvent<T> : ConditionedMultiMutableLiveData<T>(SingleLiveEvent.SingleLiveCondition()) {

	/**
	 * Set the value to null
	 */
	@MainThread
	open fun call() {
		// Delivers null as the event value; observers must accept null.
		value = null
	}
}
