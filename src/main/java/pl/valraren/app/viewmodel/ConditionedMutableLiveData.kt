package pl.valraren.app.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that supports one condition with all observers.
 *
 * @param condition A condition for to know if notification or value change is allowed
 * @param T The type of data held by this instance
 */
open class ConditionedMutableLiveData<T>(private val condition: Condition<T>) : MutableLiveData<T>() {

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		// Each observer gets its own wrapper that checks the condition on the current value, so a
		// one-shot condition passes only the first observer to ask.
		super.observe(owner, Observer<T> { t ->
			if (condition.isNotifyAllowed(value)) {
				observer.onChanged(t)
			}
		})
	}

	@MainThread
	override fun setValue(value: T?) {
		condition.onNewValue(value)
		if (condition.isValueChangedAllowed(this.value, value)) {
			super.setValue(value)
		}
	}
}
