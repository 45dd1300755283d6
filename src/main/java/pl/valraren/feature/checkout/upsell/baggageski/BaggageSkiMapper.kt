/*
 * Converts ski-baggage upsell variants into upsell card UI models and throwables into snack-bar
 * error text. Labels come from the injected string resolver and prices from the price formatter.
 * The button text depends on each variant's selected flag.
 */
package pl.valraren.feature.checkout.upsell.baggageski

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

class BaggageSkiMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter
) {
    /**
     * Each variant needs at least one option, because only the first one becomes the card
     * description and first() throws on an empty list.
     */
    fun mapToBaggageSkiUpsellCard(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
        showIcon: Boolean
    ): List<UpsellCardUiModel> {
        // Produces one card per variant in the same order, and an empty list gives no cards; the
        // same currency goes into every card's price-quantity label.
        return variants.map { checkoutUpsellVariant ->
            UpsellCardUiModel(
                upsellId = checkoutUpsellVariant.upsellId,
                heading = checkoutUpsellVariant.title,
                ribbonText = checkoutUpsellVariant.ribbon,
                iconResId = showIcon.ifTrue { pl.valraren.library.design.R.drawable.ic_ski_equipment },
                priceValue = priceFormatter.format(checkoutUpsellVariant.price),
                priceQuantity = stringResourceResolver.getString(
                    R.string.paymentProcess_upsellCard_priceQuantity_label,
                    currency
                ),
                description = checkoutUpsellVariant.options.first(),
                buttonLabel = getButtonLabel(checkoutUpsellVariant),
                isSelected = checkoutUpsellVariant.selected
            )
        }
    }

    /**
     * Resolves the string resource that the shared snack-bar extension picks for this throwable.
     */
    fun mapToSnackBarErrorMessage(throwable: Throwable): String {
        return stringResourceResolver.getString(
            throwable.mapToSnackBarErrorMessage()
        )
    }

    private fun getButtonLabel(checkoutUpsellVariant: CheckoutUpsellVariant): String {
        // Selected variants get the selected CTA label, and all others get the unselected one.
        return if (checkoutUpsellVariant.selected) {
            stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_selected_label)
        } else {
            stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_unselected_label)
        }
    }
}
