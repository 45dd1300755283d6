/*
 * Builds and updates the display state of the checkout insurance upsell screen. Domain upsells
 * become insurance, all-inclusive card and room models, and later calls take the current list of
 * InsuranceUiModel and return a newly built list of copies with loading, selection or resignation
 * flags changed. Card-level work goes to UpsellCardsMapper, while labels and prices come from
 * StringResourceResolver and PriceFormatter. Insurances and their resignation toggles are matched
 * by list position, so the index used when building models must match the one used in later
 * resignation updates. All-inclusive cards are refreshed from the cart by room index.
 */
package pl.valraren.feature.checkout.upsell.insurance

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.AllInclusiveUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.InsuranceUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.MessageUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.RoomUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

class InsuranceMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
    private val upsellCardsMapper: UpsellCardsMapper,
) {

    /**
     * The position from mapIndexed becomes the resignation's upsellIndex, which the index-based
     * resignation updates later compare with list positions; an empty list gives an empty result.
     */
    fun mapToInsuranceUiModels(
        insurances: List<CheckoutUpsell>,
        currency: String,
    ): List<InsuranceUiModel> = insurances.mapIndexed { index, insurance ->
        insurance.toInsuranceUiModel(index, currency)
    }

    /**
     * Returns null when the incoming model is null. If the cart holds no matching all-inclusive
     * variant for roomIndex, upsellId and price become empty, the helper text shows the
     * unavailable message, and the button is disabled and unselected. The resignation toggle is
     * always re-enabled with loading cleared, and its selection is taken from resignationSelected.
     */
    fun mapAllInclusiveVariant(
        allInclusiveUiModel: AllInclusiveUiModel?,
        cart: List<CartUpsellVariant>,
        roomIndex: Int,
        resignationSelected: Boolean
    ): AllInclusiveUiModel? {
        val variant: CartUpsellVariant? = findAllInclusiveVariant(cart, roomIndex)

        // Heading, description, icon and items are kept from the existing card, and only the
        // cart-dependent fields are rewritten.
        return allInclusiveUiModel?.copy(
            uiModel = allInclusiveUiModel.uiModel.copy(
                upsellId = variant?.id.orEmpty(),
                priceValue = variant?.let { priceFormatter.format(it.price) }
                    .orEmpty(),
                priceHelperText = getAllInclusivePriceHelperText(variant),
                buttonLabel = getButtonLabel(variant),
                isButtonEnabled = variant != null,
                isSelected = variant?.isSelected.orFalse()
            ),
            upsellResignationUiModel = allInclusiveUiModel
                .upsellResignationUiModel
                ?.copy(
                    isEnabled = true,
                    isSelected = resignationSelected,
                    isLoading = false
                )
        )
    }

    /**
     * Builds the card directly from the domain upsell. When no variant qualifies, the card gets an
     * empty id and price, the unavailable helper text, the unselected label, no selection and a
     * disabled button.
     */
    fun mapToAllInclusiveUpsellCardUiModel(
        upsell: CheckoutUpsell,
        currency: String,
    ): UpsellCardUiModel {
        // The helpers below repeat this same lookup on the same upsell, so every field is based on
        // the same variant.
        val upsellVariant = getAllInclusiveVariant(upsell)
        val upsellCardUiModel = UpsellCardUiModel(
            upsellId = upsellVariant?.upsellId.orEmpty(),
            heading = upsell.title,
            description = upsell.description,
            iconResId = pl.valraren.library.design.R.drawable.ic_alcohol,
            priceValue = getAllInclusivePriceValue(upsell),
            priceQuantity = stringResourceResolver.getString(
                pl.valraren.core.localization.R.string.paymentProcess_upsellCard_priceQuantity_label,
                currency
            ),
            priceHelperText = getAllInclusivePriceHelperText(upsell),
            buttonLabel = getButtonLabel(getAllInclusiveVariant(upsell)),
            isSelected = getAllInclusiveVariant(upsell)?.selected.orFalse(),
            items = upsell.additionalInformationList.map {
                // Each additional information string becomes one bullet point.
                UpsellCardUiModel.UpsellCardItem.BulletPointDescription(it)
            },
            isButtonEnabled = getAllInclusiveVariant(upsell) != null
        )

        return upsellCardUiModel
    }

    /**
     * Applies the loading state to each insurance's cards through mapToVariantLoading and sets
     * every resignation toggle's enabled flag to the opposite of isLoading. While a request runs,
     * no resignation can be changed, and a null resignation stays null.
     */
    fun mapToInsuranceUpsellVariantLoading(
        insuranceUiModels: List<InsuranceUiModel>,
        upsellId: String,
        isLoading: Boolean
    ): List<InsuranceUiModel> = mutableListOf<InsuranceUiModel>().apply {
        insuranceUiModels.forEach { insuranceUiModel ->
            val upsellUiModels = upsellCardsMapper.mapToVariantLoading(
                upsellUiModels = insuranceUiModel.upsellUiModels,
                upsellId = upsellId,
                isLoading = isLoading
            )
            add(
                insuranceUiModel.copy(
                    upsellUiModels = upsellUiModels,
                    upsellResignationUiModel = insuranceUiModel
                        .upsellResignationUiModel
                        ?.copy(
                            isEnabled = !isLoading,
                        )
                )
            )
        }
    }

    /**
     * Syncs every insurance with the cart. resignationSelected pairs an insurance index with its
     * state, and only the insurance at that index receives it. For example, Pair(1, true) over
     * three insurances gives false, true, false, and null gives false for all. Each toggle is
     * re-enabled with loading cleared.
     */
    fun mapToInsuranceUpsellVariantSelected(
        insuranceUiModels: List<InsuranceUiModel>,
        cart: List<CartUpsellVariant>,
        resignationSelected: Pair<Int, Boolean>?
    ): List<InsuranceUiModel> = mutableListOf<InsuranceUiModel>().apply {
        insuranceUiModels.forEachIndexed { index, insuranceUiModel ->
            val isResignationSelected = resignationSelected?.let { (insuranceIndex, isSelected) ->
                isSelected.takeIf { insuranceIndex == index }
            }.orFalse()

            // Card selection is derived from the cart, not from the previous UI state.
            val upsellUiModels = upsellCardsMapper.mapToVariantSelected(
                upsellUiModels = insuranceUiModel.upsellUiModels,
                cart = cart
            )
            add(
                insuranceUiModel.copy(
                    upsellUiModels = upsellUiModels,
                    upsellResignationUiModel = insuranceUiModel
                        .upsellResignationUiModel
                        ?.copy(
                            isSelected = isResignationSelected,
                            isEnabled = true,
                            isLoading = false,
                        )
                )
            )
        }
    }

    /**
     * Every insurance's cards go to mapToVariantLoading with an empty upsellId and the given
     * isLoading. Only the toggle at upsellIndex gets the loading flag, but every toggle has its
     * enabled flag set to the opposite of isLoading. Example: upsellIndex 0 with isLoading true
     * over two insurances gives the first isLoading true and isEnabled false, and the second
     * isEnabled false with its loading flag unchanged.
     */
    fun mapToInsuranceUpsellResignationLoading(
        insuranceUiModels: List<InsuranceUiModel>,
        upsellIndex: Int,
        isLoading: Boolean,
    ): List<InsuranceUiModel> = mutableListOf<InsuranceUiModel>().apply {
        insuranceUiModels.forEachIndexed { index, insuranceUiModel ->
            val upsellUiModels = upsellCardsMapper.mapToVariantLoading(
                upsellUiModels = insuranceUiModel.upsellUiModels,
                upsellId = "",
                isLoading = isLoading
            )
            val upsellResignationUiModel = if (upsellIndex == index) {
                insuranceUiModel.upsellResignationUiModel?.copy(
                    isLoading = isLoading,
                    isEnabled = !isLoading,
                )
            } else {
                insuranceUiModel.upsellResignationUiModel?.copy(
                    isEnabled = !isLoading
                )
            }

            add(
                insuranceUiModel.copy(
                    upsellUiModels = upsellUiModels,
                    upsellResignationUiModel = upsellResignationUiModel
                )
            )
        }
    }

    /**
     * Changes isSelected only on the resignation at upsellIndex and keeps its loading and enabled
     * flags. Other insurances are added as the same instances, and an index outside the list
     * leaves everything unchanged.
     */
    fun mapToInsuranceResignationSelected(
        insuranceUiModels: List<InsuranceUiModel>,
        upsellIndex: Int,
        isSelected: Boolean,
    ): List<InsuranceUiModel> = mutableListOf<InsuranceUiModel>().apply {
        insuranceUiModels.forEachIndexed { index, insuranceUiModel ->
            val upsellResignationUiModel = if (upsellIndex == index) {
                insuranceUiModel.copy(
                    upsellResignationUiModel = insuranceUiModel
                        .upsellResignationUiModel
                        ?.copy(
                            isSelected = isSelected,
                        )
                )
            } else {
                insuranceUiModel
            }

            add(upsellResignationUiModel)
        }
    }

    /**
     * roomIndex is zero-based and the label shows roomIndex + 1, so index 0 is labelled as room 1.
     */
    fun mapToRoomUiModel(
        roomIndex: Int,
        room: CheckoutData.Occupancy
    ): RoomUiModel = RoomUiModel(
        label = stringResourceResolver.getString(
            pl.valraren.core.localization.R.string.paymentProcess_insurance_listItem_roomNumber_label,
            roomIndex + 1
        ),
        helperText = room.toRoomUiModelHelperText(),
        iconResId = pl.valraren.library.design.R.drawable.ic_room
    )

    fun mapToLinkUiModels(upsell: CheckoutUpsell): List<UpsellLinkUiModel> =
        upsellCardsMapper.mapToLinksUiModels(upsell)

    /**
     * The resignation model is built only through ifTrue on resignationAvailable. With the default
     * of -1, no index from forEachIndexed can equal it, so the index-based resignation updates
     * never target this toggle.
     */
    fun mapToResignationUiModel(
        upsellIndex: Int = -1,
        upsell: CheckoutUpsell
    ): UpsellResignationUiModel? = upsell.resignationAvailable.ifTrue {
        upsellCardsMapper.mapToUpsellResignationUiModel(
            upsellIndex = upsellIndex,
            upsell = upsell
        )
    }

    /**
     * Takes the first variant in list order that is either available and not hidden, or already
     * selected. A selected variant therefore qualifies even when it is hidden or unavailable.
     */
    private fun getAllInclusiveVariant(
        upsell: CheckoutUpsell
    ): CheckoutUpsellVariant? = upsell
        .variants
        .find { it.isAllInclusiveAvailable() || it.selected }

    /**
     * The icons are fixed for every insurance. Null recommending or discouraging sections give
     * null messages through the safe calls.
     */
    private fun CheckoutUpsell.toInsuranceUiModel(
        index: Int,
        currency: String,
    ) = InsuranceUiModel(
        upsellDetailsCardUiModel = upsellCardsMapper.mapToUpsellDetailsCardUiModel(
            iconStartResId = pl.valraren.library.design.R.drawable.ic_umbrella,
            iconEndResId = pl.valraren.library.design.R.drawable.ic_allianz,
            iconEndColorResId = pl.valraren.library.design.R.color.decorative_ic_allianz,
            upsell = this
        ),
        upsellUiModels = toUpsellCardUiModels(this.variants, currency),
        upsellResignationUiModel = mapToResignationUiModel(index, this),
        upsellLinksUiModels = mapToLinkUiModels(this),
        recommendingMessageUiModel = this.recommendingSection?.mapToMessageUiModel(),
        discouragingMessageUiModel = this.discouragingSection?.mapToMessageUiModel()
    )

    /**
     * Copies the section's title and text into the message's heading and description.
     */
    private fun CheckoutUpsell.UpsellSection.mapToMessageUiModel() = MessageUiModel(
        heading = title,
        description = text
    )

    /**
     * Both plural parts are always joined, even when a count is zero. For example, two adults and
     * one birth date give the adults plural for 2 and the children plural for 1, separated by a
     * comma.
     */
    private fun CheckoutData.Occupancy.toRoomUiModelHelperText(): String {
        val adults = stringResourceResolver.getQuantityString(
            pl.valraren.core.localization.R.plurals.adults,
            adultsCount,
            adultsCount
        )
        // The children count is the number of birth dates.
        val children = stringResourceResolver.getQuantityString(
            pl.valraren.core.localization.R.plurals.children,
            childrenBirthDates.count(),
            childrenBirthDates.count()
        )

        return "$adults, $children"
    }

    private fun CheckoutUpsellVariant.isAllInclusiveAvailable() =
        status == CheckoutUpsellStatus.AVAILABLE && !hidden

    /**
     * Builds one card per domain variant, in the same order. Unlike the all-inclusive card, it
     * sets no helper text, and the button enabled flag keeps UpsellCardUiModel's default.
     */
    private fun toUpsellCardUiModels(
        variants: List<CheckoutUpsellVariant>,
        currency: String,
    ) = mutableListOf<UpsellCardUiModel>().apply {
        variants.forEach { variant ->
            add(
                UpsellCardUiModel(
                    upsellId = variant.upsellId,
                    heading = variant.title,
                    ribbonText = variant.ribbon,
                    priceValue = priceFormatter.format(variant.price),
                    priceQuantity = stringResourceResolver.getString(
                        pl.valraren.core.localization.R.string.paymentProcess_upsellCard_priceQuantity_label,
                        currency
                    ),
                    buttonLabel = getButtonLabel(variant),
                    isSelected = variant.selected,
                    items = variant.options.map {
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                            label = it
                        )
                    }
                )
            )
        }
    }

    /**
     * Gives an empty string when no variant qualifies.
     */
    private fun getAllInclusivePriceValue(upsell: CheckoutUpsell): String =
        getAllInclusiveVariant(upsell)?.let { priceFormatter.format(it.price) }
            .orEmpty()

    /**
     * Shows the unavailable message only when no domain variant qualifies and gives an empty
     * string otherwise.
     */
    private fun getAllInclusivePriceHelperText(upsell: CheckoutUpsell): String =
        if (getAllInclusiveVariant(upsell) == null)
            stringResourceResolver.getString(
                pl.valraren.core.localization.R.string.paymentProcess_insurance_upsellCard_insuranceUnavailable_helperText
            )
        else
            ""

    /**
     * Cart-based counterpart of the helper above, used by mapAllInclusiveVariant.
     */
    private fun getAllInclusivePriceHelperText(variant: CartUpsellVariant?): String {
        return if (variant == null) {
            stringResourceResolver.getString(pl.valraren.core.localization.R.string.paymentProcess_insurance_upsellCard_insuranceUnavailable_helperText)
        } else {
            ""
        }
    }

    /**
     * The selected label is used only for a non-null, selected variant, and null gets the
     * unselected label.
     */
    private fun getButtonLabel(variant: CheckoutUpsellVariant?): String =
        if (variant?.selected == true)
            stringResourceResolver.getString(pl.valraren.core.localization.R.string.paymentProcess_upsellCardCtaButton_selected_label)
        else
            stringResourceResolver.getString(pl.valraren.core.localization.R.string.paymentProcess_upsellCardCtaButton_unselected_label)

    /**
     * Same rule as above, applied to cart variants through isSelected.
     */
    private fun getButtonLabel(variant: CartUpsellVariant?): String {
        return if (variant?.isSelected == true) {
            stringResourceResolver.getString(pl.valraren.core.localization.R.string.paymentProcess_upsellCardCtaButton_selected_label)
        } else {
            stringResourceResolver.getString(pl.valraren.core.localization.R.string.paymentProcess_upsellCardCtaButton_unselected_label)
        }
    }

    // Visible all-inclusive insurance variant in the cart for the given room
    private fun findAllInclusiveVariant(cart: List<CartUpsellVariant>, roomIndex: Int): CartUpsellVariant? =
        cart.find { variant -> variant.upsellType == CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE && variant.roomIndex == roomIndex && !variant.isHidden }
}
