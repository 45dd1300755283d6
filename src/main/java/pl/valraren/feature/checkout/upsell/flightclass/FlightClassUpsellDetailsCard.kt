/*
 * Builds the details card model for a flight class upsell on each call by delegating to the view
 * model's upsellCardsMapper.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

internal class FlightClassUpsellDetailsCard(
    private val viewModel: FlightClassViewModel,
    private val upsell: CheckoutUpsell
) : () -> UpsellDetailsCardUiModel {

    override fun invoke(): UpsellDetailsCardUiModel = with(viewModel) {
        // Adds the design library's plane-up icon as the card's start icon.
        upsellCardsMapper.mapToUpsellDetailsCardUiModel(
            upsell = upsell,
            iconStartResId = pl.valraren.library.design.R.drawable.ic_plane_up
        )
    }
}
