/*
 * Turns a facultative trip and the products picked for it into UI models for the details screen: a
 * header card, an ordered list of information rows, and a price card in an available or
 * unavailable form. Price totals are summed as unit price times quantity, formatted by
 * PriceFormatter and placed into one localized price string with the currency, which every price
 * text here goes through. Error throwables are turned into a localized snackbar message. The
 * mapper keeps no state between calls, so its public methods can be called in any order.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.ExcursionDetailsCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.InformationUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus.AVAILABLE
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus.ORDERED
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus.SOLD
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus.UNKNOWN
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip.SelectedProducts

class FacultativeTripDetailsMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * Builds the localized price text, passing the formatted amount and the currency code as the
     * format arguments.
     */
    private fun mapToPrice(price: Double, currency: String): String =
        stringResourceResolver.getString(
            id = R.string.paymentProcess_facultativeTripDetails_priceCard_price_text,
            priceFormatter.format(price),
            currency,
        )

    /**
     * Returns an empty string when the label is empty or the summed top price is exactly zero. For
     * example, a label "From" with 0.0 yields "", while the same label with 120.0 yields the
     * label, a space, then the price text.
     */
    private fun prepareButtonHelperText(
        topPriceLabel: String,
        calculatedTopPrice: Double,
        currency: String,
    ): String =
        if (topPriceLabel.isNotEmpty() && calculatedTopPrice != 0.0) {
            "$topPriceLabel ${mapToPrice(calculatedTopPrice, currency)}"
        } else {
            ""
        }

    /**
     * Copies trip fields across one to one with no formatting; the discount label becomes the
     * ribbon text and the highlights become the bullet points.
     */
    fun mapToExcursionDetailsCardUiModel(
        facultativeTrip: FacultativeTrip,
    ): ExcursionDetailsCardUiModel = ExcursionDetailsCardUiModel(
        heading = facultativeTrip.name,
        imageUrl = facultativeTrip.imageUrl,
        ribbonText = facultativeTrip.discountLabel,
        rating = facultativeTrip.reviewsAvg,
        reviewsNumber = facultativeTrip.reviewsNumber,
        bulletPoints = facultativeTrip.highligths,
    )

    /**
     * Keeps the order of additionalInfo and flags each row's position. A single entry is both
     * first and last, and an empty list gives an empty result.
     */
    fun mapToInformationUiModels(
        facultativeTrip: FacultativeTrip,
    ): List<InformationUiModel> = facultativeTrip.additionalInfo
        .map { information ->
            InformationUiModel(
                label = information.title,
                helperText = information.text,
            )
        }
        .mapIndexed { index, information ->
            information.copy(
                isFirst = index == 0,
                isLast = index == facultativeTrip.additionalInfo.size - 1,
            )
        }

    /**
     * Each of the three totals is the sum over all selected products of unit price times quantity.
     * For example, products at 50.0 x 2 and 30.0 x 1 give 130.0. An empty map leaves every total
     * at 0.0, which shows a zero price, no old price and no helper text.
     */
    fun mapToPriceAvailableCardUiModel(
        selectedProducts: Map<String, SelectedProducts>,
        topPriceLabel: String,
        currency: String,
    ): PriceCardUiModel.PriceAvailableCardUiModel {
        var originalPrice = 0.0
        selectedProducts.values.forEach { selectedProduct ->
            originalPrice += selectedProduct.originalPrice * selectedProduct.quantity
        }

        var discountedPrice = 0.0
        selectedProducts.values.forEach { selectedProduct ->
            discountedPrice += selectedProduct.discountedPrice * selectedProduct.quantity
        }

        var topPrice = 0.0
        selectedProducts.values.forEach { selectedProduct ->
            topPrice += selectedProduct.topPrice * selectedProduct.quantity
        }

        return PriceCardUiModel.PriceAvailableCardUiModel(
            subheading = stringResourceResolver.getString(
                id = R.string.paymentProcess_facultativeTripDetails_priceCard_priceAvailable_subheading_label,
            ),
            price = mapToPrice(discountedPrice, currency),
            oldPrice = if (originalPrice != discountedPrice) {
                // The old price is shown only when the totals differ, for example an original of
                // 130.0 against a discounted 110.0. The comparison is exact on doubles, and equal
                // totals give an empty string.
                mapToPrice(
                    originalPrice,
                    currency,
                )
            } else {
                ""
            },
            buttonLabel = stringResourceResolver.getString(
                id = R.string.paymentProcess_facultativeTripDetails_priceCardCtaButton_priceAvailable_button_selected_label,
            ),
            buttonHelperText = prepareButtonHelperText(topPriceLabel, topPrice, currency),
        )
    }

    /**
     * Only AVAILABLE gets the trip-available texts; SOLD, ORDERED and UNKNOWN share the
     * trip-unavailable texts.
     */
    fun mapToPriceUnavailableCardUiModel(
        status: FacultativeTripStatus,
    ): PriceCardUiModel.PriceUnavailableCardUiModel =
        when (status) {
            AVAILABLE -> PriceCardUiModel.PriceUnavailableCardUiModel(
                subheading = stringResourceResolver.getString(
                    id = R.string.paymentProcess_facultativeTripDetails_priceCard_priceUnavailableTripAvailable_subheading,
                ),
                buttonLabel = stringResourceResolver.getString(
                    id = R.string.paymentProcess_facultativeTripDetails_priceCardCtaButton_priceUnavailableTripAvailable_label,
                ),
            )
            // The when has no else branch, so a new FacultativeTripStatus value stops this from
            // compiling until it is added to one of the branches.
            SOLD, ORDERED, UNKNOWN -> PriceCardUiModel.PriceUnavailableCardUiModel(
                subheading = stringResourceResolver.getString(
                    id = R.string.paymentProcess_facultativeTripDetails_priceCard_priceUnavailableTripUnavailable_subheading,
                ),
                buttonLabel = stringResourceResolver.getString(
                    id = R.string.paymentProcess_facultativeTripDetails_priceCardCtaButton_priceUnavailableTripUnavailable_label,
                ),
            )
        }

    /**
     * The call on throwable resolves to the shared extension function, not to this method of the
     * same name, and its resource id is then resolved to text.
     */
    fun mapToSnackBarErrorMessage(throwable: Throwable): String =
        stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())
}
