/*
 * Carries one offer's pricing data, including flight legs, insurance, promotions and guarantee
 * fund details, as a Parcelable value.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each nested resource type
 * must be parcelable too; only links and priceInfoData lack defaults, and priceInfoData may be
 * null.
 */
@Parcelize
data class OfferPriceResource(
    val links: List<LinkResource>,
    val priceInfoData: PriceInfoDataResource?,
    val departureFlightData: CheckoutFlightInformationResource? = null,
    val guaranteeFundInfo: GuaranteeFundInfoResource? = null,
    val guaranteeFundText: String? = null,
    val percentageDiscount: String? = null,
    val priceIncludedServices: List<PriceIncludedServiceResource>? = null,
    val pricePerPerson: Double? = null,
    val promotedInsurance: PromotedInsurance? = null,
    val promotions: List<OfferPromotionResource>? = null,
    val returnFlightData: CheckoutFlightInformationResource? = null,
    val suggestedInsuranceGroup: SuggestedInsuranceGroupResource? = null
) : Parcelable
