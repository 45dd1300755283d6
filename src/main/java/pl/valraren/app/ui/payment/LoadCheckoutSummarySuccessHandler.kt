/*
 * When a checkout summary loads, caches it on the view model, publishes it, then records the
 * uncompleted reservation with the offer code, upsell code and total price.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.Success
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

internal class LoadCheckoutSummarySuccessHandler(
    private val viewModel: PaymentViewModel,
    newOfferCode: String,
    private val upsellCode: String
) : (LegacyCheckoutSummary) -> Unit {
    private val offerCode = newOfferCode

    override fun invoke(newCheckoutSummary: LegacyCheckoutSummary) {
        // Assigned first because the reservation call below reads the total price back from
        // viewModel.checkoutSummary.
        viewModel.checkoutSummary = newCheckoutSummary
        viewModel.checkoutSummaryResource.value = Success(newCheckoutSummary)
        viewModel.setUncompletedReservation(offerCode, upsellCode, viewModel.checkoutSummary?.totalPrice)
    }
}
