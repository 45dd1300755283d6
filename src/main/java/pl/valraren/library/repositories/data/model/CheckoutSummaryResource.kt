/*
 * Holds one checkout summary: adult and child travellers, base, advance and total prices, payment
 * options, links and optional extras such as promotions or remaining payment, which default to
 * null when absent. The Parcelize plugin generates the Parcelable code from the constructor
 * properties.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every use of this class triggers a compiler warning that points to CheckoutSummaryResponse as
 * the replacement.
 */
@Deprecated("Use CheckoutSummaryResponse instead")
@Parcelize
data class CheckoutSummaryResource(
    val adults: List<PersonDetailsResource>,
    val advanceAmount: Double,
    val children: List<ChildDetailsResource>,
    val facultativeTrips: List<FacultativeTripPriceResource>,
    val hasDiscount: Boolean,
    val links: List<LinkResource>,
    val paymentOptions: List<PaymentOptionDataResource>,
    val price: Double,
    val totalPrice: Double,
    val additionalServicePrices: List<AdditionalServicePriceResource>? = null,
    val flightClass: String? = null,
    val guaranteeFund: Int? = null,
    val guaranteeFundInfo: GuaranteeFundInfoResource? = null,
    val oldPrice: Double? = null,
    val priceIncludedServices: List<PriceIncludesServiceDataResource>? = null,
    val promotions: List<AppliedPromotionResource>? = null,
    val remainingPayment: RemainingPaymentResource? = null,
    val upsellVariants: List<String>? = null,
) : Parcelable
