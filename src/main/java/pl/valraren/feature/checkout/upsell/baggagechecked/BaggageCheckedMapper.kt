/*
 * Turns baggage upsell variants into card UI models and failures into snackbar text, resolving
 * every label through the string resolver and each price through the price formatter.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage

class BaggageCheckedMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Builds one card per variant, in input order; the currency only fills the price-quantity
     * label, while the amount itself comes from the formatter.
     */
    fun mapToBaggageCheckedUpsellCard(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
        showIcon: Boolean,
    ) = variants.map { variant ->
        UpsellCardUiModel(
            upsellId = variant.upsellId,
            heading = variant.title,
            iconResId = showIcon.ifTrue {
                pl.valraren.library.design.R.drawable.ic_big_suitcase
            },
            ribbonText = variant.ribbon,
            priceValue = priceFormatter.format(variant.price),
            priceQuantity = stringResourceResolver.getString(
                R.string.paymentProcess_upsellCard_priceQuantity_label,
                currency
            ),
            description = variant.options.first(),
            buttonLabel = variant.getButtonLabel(),
            isSelected = variant.selected,
        )
    }

    /**
     * Takes the resource id from the shared extension and resolves it to plain text, ready for
     * ShowErrorSnackBar.
     */
    fun mapToSnackBarErrorMessage(throwable: Throwable): String {
        return stringResourceResolver.getString(
            throwable.mapToSnackBarErrorMessage()
        )
    }

    /**
     * The label follows the selection: a selected variant gets the selected CTA string, an
     * unselected one the other string, and both go through the same resolver.
     */
    private fun CheckoutUpsellVariant.getButtonLabel() = when (selected) {
        true -> pl.valraren.core.localization.R.string.paymentProcess_upsellCardCtaButton_selected_label
        false -> R.string.paymentProcess_upsellCardCtaButton_unselected_label
    }.let(stringResourceResolver::getString)
}
