/*
 * Turns an offer's price details into the UI model for the hotel card's "your offer" section,
 * picking the case from the price status. A successful status yields formatted current and old
 * prices, per person and in total, plus an optional insurance entry. The other statuses, and the
 * two extra public mappers, yield a placeholder state with a localized subheading and, in some
 * cases, a button with an action. Every price passes through the injected formatter with the
 * currency appended after a space. A discount counts only when the discounted amount is strictly
 * below the regular amount.
 */
package pl.valraren.feature.hotelcard.main.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice.PriceInformationData

/**
 * Keeps no state beyond the two injected collaborators, so every call builds a fresh model from
 * its arguments alone.
 */
class HotelCardYourOfferUiModelMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter
) {

    /**
     * The `when` covers every status without an `else`, so adding a status to
     * `OfferDetailsPrice.Status` breaks compilation here until it is mapped.
     */
    fun mapToHotelCardYourOfferUiModel(
        currency: String,
        offerDetailsPrice: OfferDetailsPrice
    ) = when (offerDetailsPrice.status) {
        OfferDetailsPrice.Status.OK -> getPriceHotelCardYourOfferUiModel(offerDetailsPrice, currency)
        OfferDetailsPrice.Status.UNAVAILABLE -> getUnavailableHotelCardYourOfferUiModel()
        OfferDetailsPrice.Status.DISABLED -> getDisabledHotelCardYourOfferUiModel()
        // BLOCKED and OFFERS share the error model, which shows a subheading with no button.
        OfferDetailsPrice.Status.BLOCKED,
        OfferDetailsPrice.Status.OFFERS -> getErrorHotelCardYourOfferUiModel()
    }

    /**
     * All loading-state fields are switched off here. TRY_AGAIN is set only because the model
     * needs some action; the button stays hidden. Insurance code and label fall back to empty
     * strings when no insurance group is suggested.
     */
    private fun getPriceHotelCardYourOfferUiModel(
        offerDetailsPrice: OfferDetailsPrice,
        currency: String
    ) = HotelCardYourOfferUiModel(
        pricePerPerson = toPricePerPerson(offerDetailsPrice, currency),
        oldPricePerPerson = toOldPricePerPerson(offerDetailsPrice, currency),
        fullPrice = toFullPrice(offerDetailsPrice.priceInformationData.priceData, currency),
        oldFullPrice = toOldFullPrice(offerDetailsPrice.priceInformationData.priceData, currency),
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(
            code = offerDetailsPrice.suggestedInsuranceGroup.insuranceGroup?.code
                ?: "",
            label = offerDetailsPrice.suggestedInsuranceGroup.insuranceGroup?.name
                ?: "",
            oldPrice = toOldInsurancePrice(offerDetailsPrice, currency),
            price = toInsurancePrice(offerDetailsPrice, currency)
        ),
        isInsuranceVisible = isInsuranceVisible(offerDetailsPrice),
        isLoadingStateVisible = false,
        isLoading = false,
        loadingStateSubheading = "",
        isLoadingStateButtonVisible = false,
        loadingStateButtonText = "",
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction.TRY_AGAIN
    )

    /**
     * Example: with amount 2000.0, discountAmount 1800.0 and currency "PLN", this formats 1800.0
     * and appends " PLN". If the discount is equal to or above the amount, the regular amount is
     * shown instead.
     */
    private fun toFullPrice(priceData: PriceInformationData.PriceData, currency: String) =
        if (priceData.discountAmount < priceData.amount) {
            "${formatPrice(priceData.discountAmount)} $currency"
        } else {
            "${formatPrice(priceData.amount)} $currency"
        }

    /**
     * Returns text only when a real discount exists, and then it is the regular amount. Otherwise
     * it returns an empty string, which tells the model there is no old price.
     */
    private fun toOldFullPrice(priceData: PriceInformationData.PriceData, currency: String) =
        if (priceData.discountAmount < priceData.amount) {
            "${formatPrice(priceData.amount)} $currency"
        } else {
            ""
        }

    /**
     * Needs a plane trip and a non-null insurance code and price. The insurance name may still be
     * null, in which case the label falls back to an empty string.
     */
    private fun isInsuranceVisible(
        offerDetailsPrice: OfferDetailsPrice
    ) = offerDetailsPrice.offerTravelType == BY_PLANE_TRIP_TYPE &&
        offerDetailsPrice.suggestedInsuranceGroup.insuranceGroup?.code != null &&
        offerDetailsPrice.suggestedInsuranceGroup.insuranceGroup?.price != null

    /**
     * Takes the first participant entry whose type is ADULT. If the list has none, the per-person
     * price is an empty string even though the total is still filled.
     */
    private fun toPricePerPerson(
        offerDetailsPrice: OfferDetailsPrice,
        currency: String
    ) = offerDetailsPrice.priceInformationData.priceData.participantsPriceData
        .find { it.participantType == ParticipantType.ADULT }
        ?.let { adultsPriceData ->
            if (adultsPriceData.discountAmount < adultsPriceData.amount) {
                "${formatPrice(adultsPriceData.discountAmount)} $currency"
            } else {
                "${formatPrice(adultsPriceData.amount)} $currency"
            }
        }
        ?: ""

    /**
     * Mirrors toPricePerPerson for the same adult entry but returns the regular amount, and only
     * when that adult's discount is strictly lower.
     */
    private fun toOldPricePerPerson(
        offerDetailsPrice: OfferDetailsPrice,
        currency: String
    ) = offerDetailsPrice.priceInformationData.priceData.participantsPriceData
        .find { it.participantType == ParticipantType.ADULT }
        ?.let { adultsPriceData ->
            if (adultsPriceData.discountAmount < adultsPriceData.amount) {
                "${formatPrice(adultsPriceData.amount)} $currency"
            } else {
                ""
            }
        }
        ?: ""

    /**
     * Shows the trip total plus the insurance price. Example: amount 2000.0, discountAmount 1800.0
     * and insurance 150.0 give formatPrice(1950.0). It is empty when getInsurancePrice returns
     * null.
     */
    private fun toInsurancePrice(
        offerDetailsPrice: OfferDetailsPrice,
        currency: String
    ) = getInsurancePrice(offerDetailsPrice)?.let {
        // The discount test uses the whole offer's price data, so the insurance figure follows the
        // trip's discount state rather than any discount of its own.
        if (offerDetailsPrice.priceInformationData.priceData.discountAmount < offerDetailsPrice.priceInformationData.priceData.amount) {
            "${
            formatPrice(
                offerDetailsPrice.priceInformationData.priceData.discountAmount +
                    it
            )
            } $currency"
        } else {
            "${
            formatPrice(
                offerDetailsPrice.priceInformationData.priceData.amount +
                    it
            )
            } $currency"
        }
    }
        ?: ""

    /**
     * With the numbers above this yields formatPrice(2150.0), the regular total plus insurance.
     * Without a discount it is an empty string.
     */
    private fun toOldInsurancePrice(
        offerDetailsPrice: OfferDetailsPrice,
        currency: String
    ) = getInsurancePrice(offerDetailsPrice)?.let {
        if (offerDetailsPrice.priceInformationData.priceData.discountAmount < offerDetailsPrice.priceInformationData.priceData.amount) {
            "${
            formatPrice(
                offerDetailsPrice.priceInformationData.priceData.amount +
                    it
            )
            } $currency"
        } else {
            ""
        }
    }
        ?: ""

    /**
     * Limits the insurance price to plane trips. For any other travel type both insurance strings
     * become empty, even when an insurance group with a price is present.
     */
    private fun getInsurancePrice(offerDetailsPrice: OfferDetailsPrice) =
        if (offerDetailsPrice.offerTravelType == BY_PLANE_TRIP_TYPE) {
            offerDetailsPrice.suggestedInsuranceGroup.insuranceGroup?.price
        } else {
            null
        }

    /**
     * For an unavailable offer, shows a subheading and a button that leads to the configurator.
     */
    private fun getUnavailableHotelCardYourOfferUiModel() = HotelCardYourOfferUiModel(
        pricePerPerson = "",
        fullPrice = "",
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(),
        isInsuranceVisible = false,
        isLoadingStateVisible = true,
        isLoading = false,
        loadingStateSubheading = stringResourceResolver.getString(
            R.string.hotelCard_yourOffer_offerUnavailable_subheading
        ),
        isLoadingStateButtonVisible = true,
        loadingStateButtonText = stringResourceResolver.getString(
            R.string.hotelCard_yourOfferCtaButton_offerConfiguration_label
        ),
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction
            .TO_CONFIGURATOR
    )

    /**
     * Same layout and button as the unavailable state; only the subheading resource differs.
     */
    private fun getDisabledHotelCardYourOfferUiModel() = HotelCardYourOfferUiModel(
        pricePerPerson = "",
        fullPrice = "",
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(),
        isInsuranceVisible = false,
        isLoadingStateVisible = true,
        isLoading = false,
        loadingStateSubheading = stringResourceResolver.getString(
            R.string.hotelCard_yourOffer_offerDisabledWithContact_subheading
        ),
        isLoadingStateButtonVisible = true,
        loadingStateButtonText = stringResourceResolver.getString(
            R.string.hotelCard_yourOfferCtaButton_offerConfiguration_label
        ),
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction
            .TO_CONFIGURATOR
    )

    /**
     * Unlike mapToErrorWithRetryHotelCardYourOfferUiModel, this hides the button and leaves its
     * text empty, so the user is offered no retry.
     */
    private fun getErrorHotelCardYourOfferUiModel() = HotelCardYourOfferUiModel(
        pricePerPerson = "",
        fullPrice = "",
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(),
        isInsuranceVisible = false,
        isLoadingStateVisible = true,
        isLoading = false,
        loadingStateSubheading = stringResourceResolver.getString(
            R.string.hotelCard_yourOffer_priceLoadingError_subheading
        ),
        isLoadingStateButtonVisible = false,
        loadingStateButtonText = "",
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction
            .TRY_AGAIN
    )

    /**
     * Public and takes no price data, so callers use it when there is no offer to price at all. It
     * shows the configurator button.
     */
    fun mapToNoOfferHotelCardYourOfferUiModel() = HotelCardYourOfferUiModel(
        pricePerPerson = "",
        fullPrice = "",
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(),
        isInsuranceVisible = false,
        isLoadingStateVisible = true,
        isLoading = false,
        loadingStateSubheading = stringResourceResolver.getString(
            R.string.hotelCard_yourOffer_noOffer_subheading
        ),
        isLoadingStateButtonVisible = true,
        loadingStateButtonText = stringResourceResolver.getString(
            R.string.hotelCard_yourOfferCtaButton_offerConfiguration_label
        ),
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction
            .TO_CONFIGURATOR
    )

    /**
     * Public error state with a visible button labeled for retrying, and its action set to
     * TRY_AGAIN.
     */
    fun mapToErrorWithRetryHotelCardYourOfferUiModel() = HotelCardYourOfferUiModel(
        pricePerPerson = "",
        fullPrice = "",
        insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(),
        isInsuranceVisible = false,
        isLoadingStateVisible = true,
        isLoading = false,
        loadingStateSubheading = stringResourceResolver.getString(
            R.string.hotelCard_yourOffer_priceLoadingErrorWithRetry_subheading
        ),
        isLoadingStateButtonVisible = true,
        loadingStateButtonText = stringResourceResolver.getString(
            R.string.hotelCard_yourOfferCtaButton_priceLoadingErrorTryAgain_label
        ),
        loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction
            .TRY_AGAIN
    )

    /**
     * This is the single point where numeric amounts are turned into text; the currency code is
     * appended by the callers.
     */
    private fun formatPrice(value: Double): String = priceFormatter.format(value)

    companion object {

        // Compared with offerTravelType by exact, case-sensitive string equality.
        private const val BY_PLANE_TRIP_TYPE = "BYPLANE"
    }
}
