/*
 * Rx Consumer that passes each RestrictionsRequest to the view model's handleRestrictionsRequest,
 * using the model from the enclosing InitRestrictions.
 */
package pl.valraren.app.ui.travelerspicker

import io.reactivex.functions.Consumer
import pl.valraren.app.ui.travelerspicker.domain.RestrictionsRequest

class RestrictionsConsumer(private val outer: InitRestrictions) : Consumer<RestrictionsRequest> {

  override fun accept(restrictionsRequest: RestrictionsRequest) {
    TravelersPickerViewModel.handleRestrictionsRequest(
        outer.model,
        restrictionsRequest
    )
  }
}
