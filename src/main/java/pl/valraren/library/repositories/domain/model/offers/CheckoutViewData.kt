/*
 * Groups the checkout values into one immutable data class that Android can pass between
 * components, because Parcelize generates its parcel writing and reading from the constructor
 * properties.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.Sex
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellGroup

/**
 * Each property has a default, so a bare constructor call builds a blank instance; some lists are
 * nullable and others default to empty, so null and empty can mean different things. Each nested
 * type must be one Parcelize can write.
 */
@Deprecated("Remove this class after migration to new checkout flow")
@Parcelize
data class CheckoutViewData(
    val confirmations: List<ClientConfirmation> = emptyList(),
    val contactTime: List<String>? = null,
    val departureFlightData: CheckoutFlightInformationModel? = null,
    val offerInfoData: OfferInfoData? = null,
    val participants: String? = null,
    val paymentModes: List<PaymentMode> = emptyList(),
    val paymentOptions: List<PaymentOptionData> = emptyList(),
    val priceContains: PriceInformationData? = null,
    val priceInfoData: PriceInfoData? = null,
    val promotions: List<LegacyOfferPromotion>? = null,
    val returnFlightData: CheckoutFlightInformationModel? = null,
    val sessionDuration: Long? = null,
    val sessionExpiration: String? = null,
    val supportedCountries: List<SupportedCheckoutCountry> = emptyList(),
    val termsUrl: String? = null,
    val upsells: List<CheckoutUpsellGroup>? = null,
    val sexes: List<Sex>? = null,
    val personalDataProcessing: PersonalDataProcessing? = null,
    val lowCostText: String = "",
) : Parcelable
