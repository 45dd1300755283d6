/*
 * Turns checkout upsell variants into card display models for the price-guarantee screen. For each
 * variant it copies the id, title, ribbon and selection flag, takes the first option as the
 * description, and formats the price. It resolves the localized quantity label and button label
 * through the string resolver.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant
import pl.valraren.library.design.R as DesignR

public class PriceGuaranteeMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter
) {
    /**
     * The currency string is inserted into the quantity label. The showIcon flag decides, the same
     * way for every card, whether the card icon resource is set.
     */
    public fun mapToUpsellCardUiModels(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
        showIcon: Boolean
    ): List<UpsellCardUiModel> {
        // Returns one card per variant, in the same order. first() throws NoSuchElementException
        // on an empty options list, so each variant needs at least one option.
        return variants.map { checkoutUpsellVariant ->
            UpsellCardUiModel(
                upsellId = checkoutUpsellVariant.upsellId,
                heading = checkoutUpsellVariant.title,
                ribbonText = checkoutUpsellVariant.ribbon,
                iconResId = showIcon.ifTrue { DesignR.drawable.ic_card },
                isSelected = checkoutUpsellVariant.selected,
                description = checkoutUpsellVariant.options.first(),
                priceValue = priceFormatter.format(checkoutUpsellVariant.price),
                priceQuantity = stringResourceResolver.getString(R.string.paymentProcess_upsellCard_priceQuantity_label, currency),
                buttonLabel = checkoutUpsellVariant.getButtonLabel()
            )
        }
    }

    /**
     * Selected variants get the selected call-to-action label and all others get the unselected
     * one, so the button text follows the variant's selected flag.
     */
    private fun CheckoutUpsellVariant.getButtonLabel(): String {
        return stringResourceResolver.getString(
            if (selected) R.string.paymentProcess_upsellCardCtaButton_selected_label else R.string.paymentProcess_upsellCardCtaButton_unselected_label
        )
    }
}
