package pl.valraren.app.viewmodel

/**
 * Uses all [conditions] to check if value allowed to observe or change
 *
 * @param conditions A condition collection to check
 */
class MultiCondition<T>(private vararg val conditions: Condition<T>) : Condition<T> {
	/**
	 * Stops at the first condition that refuses, so later conditions are not asked and their side
	 * effects, such as clearing a pending flag, do not run.
	 */
	override fun isNotifyAllowed(value: T?): Boolean = conditions.all { it.isNotifyAllowed(value) }

	override fun isValueChangedAllowed(oldValue: T?, newValue: T?): Boolean =
		conditions.all { it.isValueChangedAllowed(oldValue, newValue) }

	override fun onNewValue(newValue: T?) {
		// Every condition receives the new value, whether or not the change is allowed afterwards.
		conditions.forEach { it.onNewValue(newValue) }
	}

}
