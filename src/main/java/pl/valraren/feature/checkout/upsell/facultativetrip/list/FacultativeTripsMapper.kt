/*
 * Turns domain facultative trips into excursion card UI models, formatting amounts with
 * PriceFormatter and resolving localized texts through StringResourceResolver.
 * mapFacultativeTripsToUiModels pairs each trip with the selection whose activityUuid matches the
 * trip's uuid, then hands that selection's products to toUiModel. toUiModel sums the selected
 * products' prices by quantity and chooses between whole-selection labels and per-person labels.
 * Once the selection has positive totals, those totals are shown; otherwise the trip's own price
 * and discounted price are used.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

import javax.inject.Inject

import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.ExcursionCardUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

class FacultativeTripsMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver
) {
    /**
     * Keeps the order and count of items; selections that match no trip are ignored.
     */
    fun mapFacultativeTripsToUiModels(
        items: List<FacultativeTrip>,
        selectedFacultativeTrips: List<SelectedFacultativeTrip>,
        currency: String
    ): List<ExcursionCardUiModel> {
        return items.map { trip ->
            val selectedTrip = selectedFacultativeTrips.find { it.activityUuid == trip.uuid }
            toUiModel(
                trip = trip,
                currency = currency,
                selectedProducts = selectedTrip?.selectedProducts ?: emptyMap()
            )
        }
    }

    /**
     * A null price yields an empty string instead of null, so the card always receives text.
     */
    private fun resolvePriceForPersonLabel(price: Double?, currency: String) =
        price?.let {
            stringResourceResolver.getString(
                R.string.paymentProcess_facultativeTrips_excursionCard_price_text,
                priceFormatter.format(it),
                currency
            )
        }.orEmpty()

    /**
     * Takes a non-null total, unlike the per-person variants, so it always produces a formatted
     * label.
     */
    private fun resolvePriceForAllLabel(calculatedDiscountedForAllPrice: Double, currency: String) =
        stringResourceResolver.getString(
            R.string.paymentProcess_facultativeTrips_excursionCard_priceForAll_text,
            priceFormatter.format(calculatedDiscountedForAllPrice),
            currency
        )

    private fun resolveOldPriceForPersonLabel(price: Double?, currency: String) =
        price?.let {
            stringResourceResolver.getString(
                R.string.paymentProcess_facultativeTrips_excursionCard_oldPrice_text,
                priceFormatter.format(it),
                currency
            )
        }.orEmpty()

    private fun resolveOldPriceForAllLabel(calculatedForAllPrice: Double, currency: String) =
        stringResourceResolver.getString(
            R.string.paymentProcess_facultativeTrips_excursionCard_oldPriceForAll_text,
            priceFormatter.format(calculatedForAllPrice),
            currency
        )

    /**
     * The button text follows the trip's own isSelected flag, not whether any selected products
     * exist.
     */
    private fun resolveButtonLabel(isSelected: Boolean) = with(stringResourceResolver) {
        if (isSelected) {
            getString(R.string.paymentProcess_facultativeTrips_excursionCardCtaButton_selected_label)
        } else {
            getString(R.string.paymentProcess_facultativeTrips_excursionCardCtaButton_unselected_label)
        }
    }

    /**
     * Builds "label formattedPrice currency"; a blank label or a null price gives an empty string.
     */
    private fun resolveButtonHelperText(label: String, price: Double?, currency: String) =
        if (label.isNotBlank() && price != null) "$label ${priceFormatter.format(price)} $currency" else ""

    private fun toUiModel(
        trip: FacultativeTrip,
        currency: String,
        selectedProducts: Map<String, SelectedFacultativeTrip.SelectedProducts>
    ): ExcursionCardUiModel {
        // Each total is a quantity-weighted sum. For example, products at 50.0 × 2 and 30.0 × 1
        // give 130.0, and an empty map gives 0.0.
        val totalPrice = selectedProducts.values.sumOf { it.originalPrice * it.quantity }
        val totalDiscountedPrice = selectedProducts.values.sumOf { it.discountedPrice * it.quantity }
        // The top-price total drives the button helper text, which is shown only when this total
        // is positive.
        val totalTopPrice = selectedProducts.values.sumOf { it.topPrice * it.quantity }
        return with(trip) {
            ExcursionCardUiModel(
                id = uuid,
                imageUrl = imageUrl,
                ribbonText = discountLabel,
                rating = reviewsAvg,
                reviewsNumber = reviewsNumber,
                heading = name,
                oldPriceLabel = when {
                    // The old total appears only when the original total is positive and differs
                    // from the discounted total, e.g. 130.0 against 110.0. Equal totals fall
                    // through to the per-person checks below.
                    totalPrice > 0 && totalPrice != totalDiscountedPrice -> {
                        resolveOldPriceForAllLabel(
                            totalPrice,
                            currency
                        )
                    }

                    // The struck-through per-person value is the trip's regular price, shown only
                    // when a discounted price exists.
                    this.discountedPrice != null -> resolveOldPriceForPersonLabel(this.price, currency)
                    else -> ""
                },
                priceLabel = when {
                    // A positive discounted total wins. With nothing selected, the per-person
                    // discounted price is shown when present; otherwise the regular price is
                    // shown.
                    totalDiscountedPrice > 0 -> resolvePriceForAllLabel(
                        totalDiscountedPrice,
                        currency
                    )

                    this.discountedPrice != null -> resolvePriceForPersonLabel(
                        this.discountedPrice?.toDouble(),
                        currency
                    ) ?: resolvePriceForPersonLabel(this.price, currency)

                    else -> resolvePriceForPersonLabel(this.price, currency)
                },
                buttonLabel = resolveButtonLabel(this.isSelected),
                buttonHelperText = if (totalTopPrice > 0) resolveButtonHelperText(
                    this.topPriceLabel,
                    totalTopPrice,
                    currency
                ) else ""
                ,
                isSelected = this.isSelected
            )
        }
    }
}
