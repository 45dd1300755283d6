/*
 * Holds one checkout response as an immutable value that Android can write into a Parcel, so it
 * can be passed between components in an Intent or Bundle. Every property has a default, so any
 * field missing from the source data stays null or empty.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.upsell.CheckoutUpsellGroupResource

@Parcelize
@Deprecated("This class will be removed. Use CheckoutDataResponse instead")
data class CheckoutViewDataResponse(
    val confirmations: List<ClientConfirmationResource> = emptyList(),
    val contactTime: List<String>? = null,
    val departureFlightData: CheckoutFlightInformationResource? = null,
    val imageEndpointUrl: String? = null,
    val offerInfoData: OfferInfoDataResource? = null,
    val participants: String? = null,
    val paymentModes: List<PaymentModeResource> = emptyList(),
    val paymentOptions: List<PaymentOptionDataResource> = emptyList(),
    val priceContains: PriceInformationDataResource? = null,
    val priceInfoData: PriceInfoDataResource? = null,
    val promotions: List<OfferPromotionResource>? = null,
    val returnFlightData: CheckoutFlightInformationResource? = null,
    val sessionDuration: Long? = null,
    val sessionExpiration: String? = null,
    val supportedCountries: List<SupportedCheckoutCountryResource> = emptyList(),
    val termsUrl: String? = null,
    val upsells: List<CheckoutUpsellGroupResource>? = null,
    val sexes: List<SexResource>? = null,
    val personalDataProcessing: PersonalDataProcessingResource? = null,
    val lowCostText: String? = null
) : Parcelable
