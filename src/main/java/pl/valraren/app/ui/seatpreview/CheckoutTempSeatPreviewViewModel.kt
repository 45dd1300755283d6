/*
 * Binds the shared temporary seat preview logic to the checkout upsell repository through
 * constructor injection.
 */
package pl.valraren.app.ui.seatpreview

import javax.inject.Inject
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository

class CheckoutTempSeatPreviewViewModel @Inject constructor(upsellRepository: CheckoutUpsellRepository) :
    TempSeatPreviewViewModel(upsellRepository)
