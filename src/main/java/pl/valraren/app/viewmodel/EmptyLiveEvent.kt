package pl.valraren.app.viewmodel

/**
 * A lifecycle-aware observable if value changed to [Unit] that
 * sends only new updates after subscription.
 * As well as [SingleLiveEvent] events are delivered only once and strictly after
 * [MutableLiveData.observe].
 */
class EmptyLiveEvent : SingleLiveEvent<Unit>() {
	/**
	 * Sets Unit instead of null, so non-null observers still receive the event.
	 */
	override fun call() = setValue(Unit)
}
