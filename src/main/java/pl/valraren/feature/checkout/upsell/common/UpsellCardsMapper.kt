/*
 * Builds and updates upsell UI models from domain upsells and cart state. Detail cards,
 * resignation options and link lists are built straight from a CheckoutUpsell. The two list
 * methods return new copies of existing card models: one sets button loading while a variant
 * request runs, and the other applies the selection from the cart and clears loading again. Button
 * labels and the details link text are localized strings from StringResourceResolver.
 */
package pl.valraren.feature.checkout.upsell.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import javax.inject.Inject
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

class UpsellCardsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    fun mapToUpsellDetailsCardUiModel(
        upsell: CheckoutUpsell,
        @DrawableRes iconStartResId: Int,
        @DrawableRes iconEndResId: Int? = null,
        @ColorRes iconEndColorResId: Int? = null,
    ) =
        UpsellDetailsCardUiModel(
            heading = upsell.title,
            description = upsell.description,
            showIcon = upsell.showIcon,
            iconStartResId = iconStartResId,
            iconEndResId = iconEndResId,
            iconEndColorResId = iconEndColorResId,
        )

    /**
     * upsellIndex defaults to -1 and comes before upsell, so a caller that relies on the default
     * must pass upsell as a named argument.
     */
    fun mapToUpsellResignationUiModel(upsellIndex: Int = -1, upsell: CheckoutUpsell) =
        UpsellResignationUiModel(
            upsellIndex = upsellIndex,
            label = upsell.resignationHeader,
            helperText = upsell.resignationDescription,
        )

    /**
     * Every card's button is disabled while any request loads, but only the card with the matching
     * upsellId takes the new loading flag. For example, cards A and B with id A and true give A
     * loading and disabled, and B disabled with its old loading flag.
     */
    fun mapToVariantLoading(
        upsellUiModels: List<UpsellCardUiModel>,
        upsellId: String,
        isLoading: Boolean,
    ) =
        upsellUiModels.map { model ->
            model.copy(
                isButtonLoading = if (model.upsellId == upsellId) isLoading else model.isButtonLoading,
                isButtonEnabled = !isLoading,
            )
        }

    /**
     * The first cart entry with the card's id decides its state, and setSelected also clears
     * loading and re-enables the button, which ends the state set by mapToVariantLoading.
     */
    fun mapToVariantSelected(
        upsellUiModels: List<UpsellCardUiModel>,
        cart: List<CartUpsellVariant>,
    ) =
        upsellUiModels.map { model ->
            model.setSelected(cart.firstOrNull { it.id == model.upsellId }?.isSelected.orFalse())
        }

    fun mapToLinksUiModels(checkoutUpsell: CheckoutUpsell): List<UpsellLinkUiModel> =
        checkoutUpsell.attachments.mapTo(mutableListOf()) {
            UpsellLinkUiModel(
                text = it.label,
                url = it.url,
            )
        }.also {
            // A non-blank popup image URL becomes a details link at index 0. For example, two
            // attachments plus an image URL give three links, with the image link on top.
            if (checkoutUpsell.popupImageUrl.isNotBlank()) it.add(0, checkoutUpsell.popupImageUrl.urlToDetailsUrl())
        }

    private fun String.urlToDetailsUrl() =
        UpsellLinkUiModel(
            text = stringResourceResolver.getString(R.string.paymentProcess_text_upsellDetailsLinkLabel),
            url = this,
        )

    /**
     * The button label switches between the selected and unselected CTA strings to match
     * isSelected.
     */
    private fun UpsellCardUiModel.setSelected(isSelected: Boolean) =
        copy(
            buttonLabel =
                if (isSelected)
                    stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_selected_label)
                else
                    stringResourceResolver.getString(R.string.paymentProcess_upsellCardCtaButton_unselected_label),
            isButtonLoading = false,
            isButtonEnabled = true,
            isSelected = isSelected,
        )
}
