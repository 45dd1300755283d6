/*
 * Turns checkout upsell variants into upsell card UI models by formatting each price and resolving
 * localized strings. A variant's selected flag sets both the card's button label and its selection
 * state, and the injected formatter and resolver are the only dependencies.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

internal class ElasticPackageMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver,
) {
    /**
     * The same currency value fills the price quantity label on every card, and it has no effect
     * on how the price itself is formatted.
     */
    fun mapToUpsellCards(variants: List<CheckoutUpsellVariant>, currency: String): List<UpsellCardUiModel> {
        // mapTo into an ArrayList presized to variants.size keeps the input order and avoids
        // resizing, and an empty variant list gives an empty card list.
        return variants.mapTo(ArrayList(variants.size)) { variant ->
            UpsellCardUiModel(
                upsellId = variant.upsellId,
                heading = variant.title,
                ribbonText = variant.ribbon,
                priceValue = priceFormatter.format(variant.price),
                priceQuantity = stringResourceResolver.getString(
                    R.string.paymentProcess_upsellCard_priceQuantity_label,
                    currency
                ),
                items = variant.options.map(UpsellCardUiModel.UpsellCardItem::BulletPointDescription),
                buttonLabel = if (variant.selected) {
                    // For example, a variant with selected = true gets the selected CTA label and
                    // isSelected = true, while any other variant gets the unselected label.
                    stringResourceResolver.getString(
                        R.string.paymentProcess_upsellCardCtaButton_selected_label
                    )
                } else {
                    stringResourceResolver.getString(
                        R.string.paymentProcess_upsellCardCtaButton_unselected_label
                    )
                },
                isSelected = variant.selected,
            )
        }
    }
}
