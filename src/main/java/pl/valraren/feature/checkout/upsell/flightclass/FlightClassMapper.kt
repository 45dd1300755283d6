/*
 * Converts domain upsell variants into UpsellCardUiModel cards, one card per variant, in the same
 * order. The price is formatted by PriceFormatter, the quantity label is a localized string filled
 * in with the currency, and each option string becomes one bullet point. The button label and
 * isSelected both come from the variant's selected flag, so they cannot disagree.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

internal class FlightClassMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * An empty variants list gives an empty list. The single currency is shared by every card, so
     * two variants with currency "PLN" give two cards whose quantity labels both contain "PLN".
     */
    fun mapFlightClassToUpsellCard(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
    ) = variants.map { variant ->
        with(variant) {
            UpsellCardUiModel(
                upsellId = upsellId,
                heading = title,
                ribbonText = ribbon,
                priceValue = priceFormatter.format(price),
                priceQuantity = stringResourceResolver.getString(
                    id = R.string.paymentProcess_upsellCard_priceQuantity_label,
                    currency,
                ),
                buttonLabel = getButtonLabel(isSelected = selected),
                isSelected = selected,
                items = options.map { option ->
                    UpsellCardUiModel.UpsellCardItem.BulletPointDescription(label = option)
                },
            )
        }
    }

    /**
     * The button text follows the selection state, so a selected card shows the selected label,
     * which matches isSelected.
     */
    private fun getButtonLabel(isSelected: Boolean) =
        when (isSelected) {
            true -> stringResourceResolver.getString(
                R.string.paymentProcess_upsellCardCtaButton_selected_label,
            )

            else -> stringResourceResolver.getString(
                R.string.paymentProcess_upsellCardCtaButton_unselected_label,
            )
        }
}
