/*
 * Passes each resource through unchanged, but when its error came from a lost network connection,
 * it registers a rerun of the trigger.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.Resource
import pl.valraren.app.viewmodel.EmptyLiveEvent

internal class SwitchMapNetworkErrorCheck(private val model: PaymentViewModel, private val trigger: EmptyLiveEvent) : (Resource<*>) -> Resource<*> {
    override fun invoke(resource: Resource<*>): Resource<*> {
        // Re-fire the trigger once the connection comes back
        if (model.isErrorCausedByNetworkDisconnected(resource))
            model.runAfterConnectionReturn = SwitchMapRerunAction(trigger)

        // Returned as is, so observers still see the error.
        return resource
    }
}
