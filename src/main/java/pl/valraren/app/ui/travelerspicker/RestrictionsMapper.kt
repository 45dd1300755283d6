/*
 * Rx Function for flatMap that never reads the incoming request and returns the Single from
 * getRestrictionsUseCase for the enclosing configurator type.
 */
package pl.valraren.app.ui.travelerspicker

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import pl.valraren.app.ui.travelerspicker.domain.RestrictionsRequest
import pl.valraren.app.ui.travelerspicker.domain.TravelersRestrictions

class RestrictionsMapper(private val outer: InitRestrictions) : Function<RestrictionsRequest,
    SingleSource<out TravelersRestrictions>> {

  override fun apply(t: RestrictionsRequest): SingleSource<out TravelersRestrictions> {
    return TravelersPickerViewModel.getRestrictionsUseCase(outer.model).run(
        outer.configuratorType
    )
  }
}
