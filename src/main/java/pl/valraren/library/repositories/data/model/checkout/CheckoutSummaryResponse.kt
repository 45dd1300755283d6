/*
 * Holds a checkout summary as plain immutable data: one top-level response that nests price
 * entries for adults, children, optional trips, additional services and a guarantee fund, together
 * with payment options and upsell variants from sibling packages.
 */
package pl.valraren.library.repositories.data.model.checkout

import pl.valraren.library.repositories.data.model.checkout.payment.PaymentOptionResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellPriceResponse
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Every list and most scalars are nullable, so callers must treat null apart from an empty list;
 * only advanceAmount, price and totalPrice are guaranteed Doubles.
 */
data class CheckoutSummaryResponse(
    val additionalServicePrices: List<AdditionalServicePriceResponse>?,
    val adults: List<PersonDetailsResponse>?,
    val advanceAmount: Double,
    val basicInsurance: Boolean?,
    val children: List<ChildDetailsResponse>?,
    val facultativeTrips: List<FacultativeTripResponse>?,
    val guaranteeFundInfo: GuaranteeFundInfoResponse?,
    val paymentOptions: List<PaymentOptionResponse>?,
    val price: Double,
    val oldPrice: Double?,
    val totalPrice: Double,
    val upsellVariants: List<UpsellPriceResponse>?,
) {
    data class AdditionalServicePriceResponse(
        val label: String?,
        val price: Double,
        val roomIndex: Int?,
    )

    /**
     * Same fields as PersonDetailsResponse, plus a nullable birthDay.
     */
    data class ChildDetailsResponse(
        val birthDay: LegacyLocalDate?,
        val label: String?,
        val oldPrice: Double?,
        val price: Double,
    )

    /**
     * Only price is non-null here.
     */
    data class FacultativeTripResponse(
        val uuid: String?,
        val name: String?,
        val price: Double,
    )

    data class GuaranteeFundInfoResponse(
        val label: String?,
        val price: Double,
        val tooltipText: String?,
    )

    data class PersonDetailsResponse(
        val label: String?,
        val oldPrice: Double?,
        val price: Double,
    )
}
