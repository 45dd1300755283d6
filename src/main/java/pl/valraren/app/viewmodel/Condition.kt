package pl.valraren.app.viewmodel

/**
 * Interface for conditions for a [ConditionedMutableLiveData]
 *
 * @param T the type of data held by a [ConditionedMutableLiveData]
 */
interface Condition<T> {
	/**
	 * @param value value for evaluation.
	 * @return true if value can be observed and false if not
	 */
	fun isNotifyAllowed(value: T?): Boolean

	/**
	 * @param oldValue old value
	 * @param newValue new value
	 * @return true if we can change value from old to new, and false if not
	 */
	fun isValueChangedAllowed(oldValue: T?, newValue: T?): Boolean = true

	/**
	 * Hook to processing new values
	 *
	 * @param newValue value for processing
	 */
	fun onNewValue(newValue: T?)
}
