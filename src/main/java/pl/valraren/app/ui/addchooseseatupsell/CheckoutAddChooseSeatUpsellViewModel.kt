/*
 * Binds the shared choose-seat upsell view model to the checkout upsell repository. It passes the
 * application context and that repository to the base class.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository

class CheckoutAddChooseSeatUpsellViewModel @Inject constructor(
    @ApplicationContext context: Context,
    upsellRepository: CheckoutUpsellRepository
) : AddChooseSeatUpsellViewModel(context, upsellRepository)
