/*
 * Success handler: stores the restrictions, sets the items derived from them, then calls
 * updateState only after both are set.
 */
package pl.valraren.app.ui.travelerspicker

import pl.valraren.app.ui.travelerspicker.domain.TravelersRestrictions

class RestrictionsApplier(private val outer: InitRestrictions) {

  fun applyRestrictions(restrictions: TravelersRestrictions) {
    TravelersPickerViewModel.setTravelersRestrictions(
        outer.model,
        restrictions
    )
    TravelersPickerViewModel.setItems(
        outer.model,
        restrictions.items.L5()
    )
    TravelersPickerViewModel.updateState(outer.model)
  }
}
