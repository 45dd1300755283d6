/*
 * Bundles an availability result with the upsell id and container view model fixed at
 * construction, so the success handler receives all three in one Triple.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

internal class CheckFlightClassIncreaseAvailableMapper(
    private val upsellId: String,
    private val upsellContainerViewModel: UpsellContainerViewModel
) :
    (List<FlightClassAvailability>) -> Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>> {
    /**
     * Pure packing step: the list is passed through unchanged, and an empty list is kept as is.
     */
    override fun invoke(
        availabilities: List<FlightClassAvailability>
    ): Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>> =
        Triple(upsellId, upsellContainerViewModel, availabilities)
}
