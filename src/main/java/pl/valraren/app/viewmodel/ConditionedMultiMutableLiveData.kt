package pl.valraren.app.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that supports several observers to one moment of live data change and one condition with
 * all observers.
 *
 * @param condition A condition for to know if notification or value change is allowed
 * @param T The type of data held by this instance
 */
open class ConditionedMultiMutableLiveData<T>(private val condition: Condition<T>) : MutableLiveData<T>() {

	private val observers: MutableSet<Observer<in T>> = mutableSetOf()
	/**
	 * Evaluates the condition once per change and then notifies every registered observer, so a
	 * one-shot condition lets all of them see the same value.
	 */
	private val internalObserver = Observer<T> { t ->
		if (condition.isNotifyAllowed(value)) {
			for (observer in observers) {
				observer.onChanged(t)
			}
		}
	}

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		observers.add(observer)
		// Only the first registration attaches the internal observer, under that first owner's
		// lifecycle; later owners only add to the set.
		if (!hasObservers()) {
			super.observe(owner, internalObserver)
		}
	}

	override fun removeObserver(observer: Observer<in T>) {
		observers.remove(observer)
		// Outside observers are never attached to the base class directly, so only removing from
		// the set affects delivery.
		super.removeObserver(observer)
	}

	override fun removeObservers(owner: LifecycleOwner) {
		// Clears observers of every owner, not just the given one.
		observers.clear()
		super.removeObservers(owner)
	}

	@MainThread
	override fun setValue(value: T?) {
		// The hook runs before the change check, even when the change is then rejected.
		condition.onNewValue(value)
		if (condition.isValueChangedAllowed(this.value, value)) {
			super.setValue(value)
		}
	}
}
