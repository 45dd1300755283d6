/*
 * On each trigger firing, it calls func for a fresh LiveData and maps it through the network error
 * check.
 */
package pl.valraren.app.ui.payment

import androidx.lifecycle.LiveData
import pl.valraren.app.model.Resource
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.viewmodel.EmptyLiveEvent

internal class SwitchMapRerunSource(private val func: () -> LiveData<out Resource<*>>, private val model: PaymentViewModel, private val trigger: EmptyLiveEvent) : (Unit) -> LiveData<*> {
    override fun invoke(it: Unit): LiveData<*> {
        // A disconnect error then schedules another trigger firing.
        return Transformations.map(func(), SwitchMapNetworkErrorCheck(model, trigger))
    }
}
