/*
 * Turns checkout upsell variants into card UI models for the transfer screen. Each price goes
 * through the injected price formatter, and each localized label comes from the string resolver. A
 * variant's selected flag sets both the card's selection state and its button label.
 */
package pl.valraren.feature.checkout.upsell.transfer

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

class TransferMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * Keeps the input order and size, so an empty list gives an empty list. The currency only
     * fills the price-quantity label, because the formatter receives the price alone.
     */
    fun mapToUpsellCardUiModels(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
    ): List<UpsellCardUiModel> = variants.map { variant ->
        UpsellCardUiModel(
            upsellId = variant.upsellId,
            heading = variant.title,
            ribbonText = variant.ribbon,
            priceValue = priceFormatter.format(variant.price),
            priceQuantity = stringResourceResolver.getString(
                R.string.paymentProcess_upsellCard_priceQuantity_label,
                currency,
            ),
            items = variant.options.map { UpsellCardUiModel.UpsellCardItem.BulletPointDescription(it) },
            buttonLabel = variant.getButtonSelectLabel(),
            isSelected = variant.selected,
        )
    }

    /**
     * A selected variant gets the selected button label, and any other variant gets the unselected
     * one.
     */
    private fun CheckoutUpsellVariant.getButtonSelectLabel(): String = if (this.selected) {
        stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_selected_label)
    } else {
        stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_unselected_label)
    }
}
