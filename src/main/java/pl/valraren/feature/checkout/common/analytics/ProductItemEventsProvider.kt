/*
 * Builds the analytics product items for one checkout: an entry for the booked offer, then one per
 * selected non-trip upsell variant, then one per facultative trip in the summary. The offer
 * breadcrumb is split once, and its first four segments fill category slots 2 to 5 of every item.
 * The offer type name fills the first category, and the first 100 characters of the offer code
 * form the shared variant. Upsell selection is read from the summary's variants and matched by id
 * against the variants listed in the checkout data.
 */
package pl.valraren.feature.checkout.common.analytics

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.library.analytics.events.model.ProductItemEventModel
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData.OfferInfo.OfferType
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

internal class ProductItemEventsProvider @Inject constructor() {

    fun getProductItemEvents(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary
    ): List<ProductItemEventModel> {
        // Computed once and passed to all three builders, so every item carries the same category
        // path.
        val categories: List<String> = splitToCategories(checkoutData.offerInfo.breadcrumb)
        // getSelectedUpsellItems matches these ids against each variant's upsellId.
        val selectedUpsellIds: List<String> =
            checkoutSummary
                .upsellVariants
                .filter(CartUpsellVariant::isSelected)
                .map { it.id }

        // The main product always comes first, so the result is never empty; upsells follow, then
        // trips.
        return listOf(getMainProductItem(checkoutData, checkoutSummary, categories)) +
            getSelectedUpsellItems(checkoutData, selectedUpsellIds, categories) +
            getFacultativeTripItems(checkoutData, checkoutSummary, categories)
    }

    /**
     * For charter offers, both the id and the name are the airport route; otherwise they are the
     * hotel code and the hotel name. The price is the summary's total.
     */
    private fun getMainProductItem(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary,
        categories: List<String>
    ) = ProductItemEventModel(
        itemId = getCharterIdOrNull(checkoutData) ?: checkoutData.offerInfo.hotelCode,
        itemName = getCharterIdOrNull(checkoutData) ?: checkoutData.offerInfo.hotelName,
        itemBrand = checkoutData.offerInfo.offerType.name,
        itemCategory = checkoutData.offerInfo.offerType.name,
        itemCategory2 = categories.getOrNull(0),
        itemCategory3 = categories.getOrNull(1),
        itemCategory4 = categories.getOrNull(2),
        itemCategory5 = categories.getOrNull(3),
        itemVariant = checkoutData.offerInfo.offerCode.take(100),
        price = checkoutSummary.price,
        quantity = 1
    )

    /**
     * Facultative trip upsells are skipped here because getFacultativeTripItems reports trips from
     * the summary instead. Unselected variants produce no item.
     */
    private fun getSelectedUpsellItems(
        checkoutData: CheckoutData,
        selectedIds: List<String>,
        categories: List<String>
    ): List<ProductItemEventModel> =
        checkoutData
            .upsells
            .filterNot { it.type == CheckoutUpsellType.FACULTATIVE_TRIPS }
            .flatMap { upsell ->
                upsell.variants
                    .filter { selectedIds.contains(it.upsellId) }
                    .map { variant ->
                        ProductItemEventModel(
                            itemId = variant.code,
                            itemName = variant.title,
                            itemBrand = upsell.type.name,
                            itemCategory = checkoutData.offerInfo.offerType.name,
                            itemCategory2 = categories.getOrNull(0),
                            itemCategory3 = categories.getOrNull(1),
                            itemCategory4 = categories.getOrNull(2),
                            itemCategory5 = categories.getOrNull(3),
                            itemVariant = checkoutData.offerInfo.offerCode.take(100),
                            price = variant.price,
                            quantity = 1
                        )
                    }
            }

    // For charter offers the id is the route: first departure airport followed by last return arrival airport.
    private fun getCharterIdOrNull(checkoutData: CheckoutData) =
        (checkoutData.offerInfo.offerType == OfferType.CHARTER)
            .ifTrue {
                // The first outbound segment and the last return segment give the outer airports
                // of a multi-leg trip. For example, outbound WAW-FRA, FRA-AYT and return AYT-MUC,
                // MUC-KTW give "WAWKTW".
                val departureAirport: String? =
                    checkoutData
                        .flightInfo
                        .departureFlight
                        ?.flightSegments
                        ?.firstOrNull()
                        ?.departureAirportCode
                val arrivalAirport =
                    checkoutData
                        .flightInfo
                        .returnFlight
                        ?.flightSegments
                        ?.lastOrNull()
                        ?.arrivalAirportCode
                "$departureAirport$arrivalAirport"
            }

    /**
     * Trips come from the summary rather than the checkout data and use a fixed brand string
     * instead of an upsell type name.
     */
    private fun getFacultativeTripItems(
        checkoutData: CheckoutData,
        checkoutSummary: CheckoutSummary,
        categories: List<String>
    ) = checkoutSummary
        .facultativeTrips
        .map { trip ->
            ProductItemEventModel(
                itemId = trip.uuid,
                itemName = trip.name,
                itemBrand = "FACULTATIVE_TRIPS",
                itemCategory = checkoutData.offerInfo.offerType.name,
                itemCategory2 = categories.getOrNull(0),
                itemCategory3 = categories.getOrNull(1),
                itemCategory4 = categories.getOrNull(2),
                itemCategory5 = categories.getOrNull(3),
                itemVariant = checkoutData.offerInfo.offerCode.take(100),
                price = trip.price,
                quantity = 1
            )
        }

    /**
     * For example, "Turkey / Antalya / Side" gives ["Turkey", "Antalya", "Side"], which leaves
     * itemCategory5 null. Callers ignore any segments past the fourth. An empty breadcrumb yields
     * a single empty string.
     */
    private fun splitToCategories(breadcrumb: String): List<String> =
        breadcrumb
            .split(BREADCRUMB_SEPARATOR)
            .map { it.trim() }

    private companion object {

        const val BREADCRUMB_SEPARATOR = "/"
    }
}
