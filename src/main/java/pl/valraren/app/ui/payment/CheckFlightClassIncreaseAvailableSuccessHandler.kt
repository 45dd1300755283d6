/*
 * Publishes a successful flight-class availability check, the Triple built by
 * CheckFlightClassIncreaseAvailableMapper, as a Success value on seatReservationAvailability.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.model.Success
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

internal class CheckFlightClassIncreaseAvailableSuccessHandler(
    private val viewModel: PaymentViewModel
) :
    (Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>>) -> Unit {

    /**
     * Nothing is unpacked or filtered here; observers get the id, container and list exactly as
     * mapped.
     */
    override fun invoke(triple: Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>>) {
        viewModel.seatReservationAvailability.value = Success(triple)
    }
}
