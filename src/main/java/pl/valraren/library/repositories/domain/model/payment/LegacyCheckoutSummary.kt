/*
 * Holds one checkout's price summary as an immutable, Parcelable value: travellers, price figures,
 * payment options and optional extras, plus a derived list of child birth dates.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.Link
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData
import pl.valraren.library.repositories.domain.model.upsell.UpsellPrice

/**
 * Parcelize generates the Parcelable code from the constructor properties only, so each of them,
 * including the nullable lists, is written to and restored from the parcel.
 */
@Parcelize
@Deprecated("Use CheckoutSummary instead")
public data class LegacyCheckoutSummary(
    val adults: List<PersonDetails>,
    val advanceAmount: Double,
    val children: List<ChildDetails>,
    val facultativeTrips: List<FacultativeTripPrice>,
    val hasDiscount: Boolean,
    val links: List<Link>,
    val paymentOptions: List<PaymentOptionData>,
    val price: Double,
    val totalPrice: Double,
    val additionalServicePrices: List<AdditionalServicePrice>?,
    val flightClass: String?,
    val guaranteeFund: Int?,
    val guaranteeFundInfo: GuaranteeFundInfo?,
    val oldPrice: Double?,
    val priceIncludedServices: List<PriceIncludesServiceData>?,
    val promotions: List<AppliedPromotion>?,
    val remainingPayment: RemainingPayment?,
    val upsellVariants: List<UpsellPrice>?,
) : Parcelable {
    /**
     * Recomputed on every access and not parceled; children whose birthDay is null are skipped
     * while order is kept, so three children with one null date give two strings, and no children
     * give an empty list.
     */
    public val childBirthDates: List<String>
        get() = children.mapNotNullTo(mutableListOf()) { it.birthDay }
}
