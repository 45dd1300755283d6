/*
 * Builds the resignation model for a flight class upsell on each call by passing the upsell to the
 * view model's upsellCardsMapper. FlightClassUpsellTransform hands it to ifTrue on
 * resignationAvailable.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

internal class FlightClassUpsellResignation(
    private val viewModel: FlightClassViewModel,
    private val upsell: CheckoutUpsell
) : () -> UpsellResignationUiModel {

    override fun invoke(): UpsellResignationUiModel = viewModel.upsellCardsMapper
        .mapToUpsellResignationUiModel(
            upsell = upsell
        )
}
