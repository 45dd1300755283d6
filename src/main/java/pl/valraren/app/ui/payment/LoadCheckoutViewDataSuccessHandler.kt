/*
 * Publishes loaded checkout view data as Success, then initializes the upsell repository from the
 * upsells it carries.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.model.Success
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

internal class LoadCheckoutViewDataSuccessHandler(private val viewModel: PaymentViewModel) :
    (CheckoutViewData) -> Unit {
    override fun invoke(newCheckoutViewData: CheckoutViewData) {
        viewModel.checkoutViewDataResource.value = Success(newCheckoutViewData)
        // A null upsells list becomes an empty list, so the repository is still initialized when
        // the data has no upsells.
        viewModel.upsellRepository.initialize(
            UpsellsModel.from(newCheckoutViewData.upsells ?: listOf())
        )
    }
}
