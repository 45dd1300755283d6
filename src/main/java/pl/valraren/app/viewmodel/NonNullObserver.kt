/*
 * Observer that runs the action only for non-null values and drops nulls.
 */
package pl.valraren.app.viewmodel

import androidx.lifecycle.Observer

class NonNullObserver<T>(private val action: (T) -> Unit) : Observer<T> {
	override fun onChanged(value: T) {
		if (value != null) action(value)
	}
}
