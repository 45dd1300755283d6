/*
 * Handles a failed flight-class availability check by still adding the upsell without that check,
 * then publishing the error to seatReservationAvailability.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class CheckFlightClassIncreaseAvailableErrorHandler(
    private val viewModel: PaymentViewModel,
    private val upsellId: String
) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.addUpsellWithoutFlightClassCheck(upsellId)
        viewModel.seatReservationAvailability.value = ErrorLoading(throwable)
    }
}
