/*
 * Retry action that fires the given trigger event again.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.viewmodel.EmptyLiveEvent

internal class SwitchMapRerunAction(private val trigger: EmptyLiveEvent) : () -> Unit {
    override fun invoke() {
        trigger.call()
    }
}
