/*
 * Holds the checkout payload as immutable data classes with no logic of their own: one root type
 * nests smaller types for flights, the offer, prices, payment modes, confirmations and form data.
 * Every property in these classes is nullable except sessionExpirationIso and
 * ParticipantResponse.personType, so readers must handle missing values almost everywhere. Being
 * data classes, they all get value equality, copy and componentN, and nesting keeps each helper
 * type scoped under CheckoutDataResponse.
 */
package pl.valraren.library.repositories.data.model.checkout

import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeResponse
import pl.valraren.library.repositories.data.model.checkout.payment.PaymentOptionResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutUpsellResponse
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Root of the payload; departure and return flights share FlightDataResponse. Note that
 * participants here is a plain String, while priceInfoData carries a typed participants list.
 * Lists may be null or empty, and the two cases are not merged.
 */
data class CheckoutDataResponse(
    val confirmations: List<ConfirmationResponse>?,
    val contactTime: List<String>?,
    val departureFlightData: FlightDataResponse?,
    val firstImageUrl: String?,
    val lowCostText: String?,
    val offerInfoData: OfferInfoDataResponse?,
    val participants: String?,
    val paymentModes: List<PaymentModeResponse>?,
    val paymentOptions: List<PaymentOptionResponse>?,
    val personalDataProcessing: PersonalDataProcessingResponse?,
    val priceInfoData: PriceInfoDataResponse?,
    val promotions: List<PromotionResponse>?,
    val returnFlightData: FlightDataResponse?,
    val sessionDuration: Long?,
    val sessionExpirationIso: String,
    val sexes: List<SexResponse>?,
    val supportedCountries: List<SupportedCountryResponse>?,
    val termsUrl: String?,
    val upsells: List<CheckoutUpsellResponse>?,
    val validationPatterns: List<ValidationPatternResponse>?
) {
    /**
     * Recursive: each confirmation may hold child confirmations of the same type, forming a tree
     * whose nesting ends at a null or empty list. The generated equals, hashCode and toString walk
     * the whole subtree.
     */
    data class ConfirmationResponse(
        val confirmations: List<ConfirmationResponse>?,
        val defaultExpanded: Boolean?,
        val defaultSelected: Boolean?,
        val message: String?,
        val name: String?,
        val order: Int?,
        val required: Boolean?,
       val shortDescription: String?,
       val url: String?
    )

    /**
     * Summary fields for one direction of travel sit beside a per-leg segment list. Nothing here
     * keeps the summary airports or times consistent with the first and last segments.
     */
    data class FlightDataResponse(
        val airlineCode: String?,
        val airlineName: String?,
        val arrivalAirportCode: String?,
        val arrivalAirportName: String?,
        val arrivalDateTime: String?,
        val departureAirportCode: String?,
        val departureAirportName: String?,
        val departureDateTime: String?,
        val flightDate: LegacyLocalDate?,
        val flightSegments: List<FlightSegmentResponse>?,
        val totalFlightTime: String?
    ) {
        /**
         * Coordinates arrive as strings, so numeric use needs parsing that can fail. Durations are
         * an Int here, whereas totalFlightTime in the parent is a String.
         */
        data class FlightSegmentResponse(
            val airlineCheckIn: String?,
            val airlineCheckInUrl: String?,
            val airlineCode: String?,
            val airlineName: String?,
            val arrivalAirport: String?,
            val arrivalAirportCode: String?,
            val arrivalAirportLatitude: String?,
            val arrivalAirportLongitude: String?,
            val arrivalDateTimeIso: String?,
            val departure: String?,
            val departureAirport: String?,
            val departureAirportCode: String?,
            val departureAirportLatitude: String?,
            val departureAirportLongitude: String?,
            val departureDateTimeIso: String?,
            val durationInMinutes: Int?,
            val flightClass: String?,
            val flightNumber: String?,
            val interstationMessage: String?,
            val midTransferMessage: String?,
            val segmentType: String?,
        )
    }

    /**
     * hotelStandard is a Double, so fractional ratings fit. startDate, endDate and returnDate are
     * independent fields, and no ordering between them is enforced.
     */
    data class OfferInfoDataResponse(
        val breadcrumb: String?,
        val destinationCode: String?,
        val endDate: LegacyLocalDate?,
        val hotelCode: String?,
        val hotelName: String?,
        val hotelStandard: Double?,
        val hotelUrl: String?,
        val leadOffer: Boolean?,
        val lengthOfStay: Int?,
        val lowCost: Boolean?,
        val mealInfo: String?,
        val offerCode: String?,
        val offerType: OfferTypeResponse?,
        val offerUrl: String?,
        val remainingRoomsLabel: String?,
        val returnDate: LegacyLocalDate?,
        val roomCode: String?,
        val roomName: String?,
        val season: String?,
        val shareCheckoutUrl: String?,
        val showPdfDownloadLink: Boolean?,
        val standardTooltip: String?,
        val startDate: LegacyLocalDate?,
        val tripAdvisorRatingDescription: String?,
        val tripAdvisorReviewsNumber: Int?,
        val unconfirmedFlightHours: String?,
    ) {
        /**
         * Enum.valueOf with any name outside these five throws IllegalArgumentException, so code
         * converting raw text must guard that case.
         */
        enum class OfferTypeResponse {
            BY_PLANE,
            BY_CAR,
            SKI,
            TOUR,
            CHARTER
        }
    }

    /**
     * bankList and banks share one type, as do paymentDataConfirmation and payuDataConfirmation.
     * Which of each pair is filled is not decided here.
     */
    data class PaymentModeResponse(
        val active: Boolean?,
        val bankList: List<BankResponse>?,
        val banks: List<BankResponse>?,
        val description: String?,
        val identifier: String?,
        val name: String?,
        val paymentCarrier: String?,
        val paymentDataConfirmation: PaymentConfirmationResponse?,
        val paymentPriceRestrictions: List<PaymentPriceRestriction>?,
        val payuDataConfirmation: PaymentConfirmationResponse?,
    ) {
        data class BankResponse(
            val code: String?,
            val displayPosition: Int?,
            val logoURL: String?,
            val name: String?
        )

        data class PaymentConfirmationResponse(
            val agreementCode: String?,
            val agreementUrl: String?,
            val checkBoxText: String?,
            val regulations: String?,
            val required: Boolean?,
            val transferInfo: String?,
        )

        /**
         * Either bound may be null. Callers comparing a price against it must choose how to treat
         * a missing bound and whether the ends are inclusive, since the class sets no rule.
         */
        data class PaymentPriceRestriction(
            val from: Double?,
            val to: Double?
        )
    }

    data class PersonalDataProcessingResponse(
        val fullInformation: String?,
        val insurance: String?,
        val insuranceSelectionRequired: Boolean?,
        val shortInformation: String?
    )

    /**
     * Amounts are Double with a separate currency string. Equality on these classes therefore
     * compares doubles exactly.
     */
    data class PriceInfoDataResponse(
        val additionalCosts: AdditionalCostsResponse?,
        val currency: String?,
        val discountPrice: Double?,
        val occupancies: List<OccupancyResponse>?,
        val oldPrice: Double?,
        val participants: List<ParticipantResponse>?,
        val price: Double?,
        val priceWithInsurance: Double?
    ) {
        /**
         * Wraps the cost list, so "no costs object" and "costs object with a null or empty list"
         * are distinct states.
         */
        data class AdditionalCostsResponse(
            val costs: List<CostResponse>?
        ) {

            data class CostResponse(
                val code: String?,
                val label: String?,
                val price: Double?,
                val pricePerPerson: Double?
            )
        }
        /**
         * adultsCount, participantsCount, childAge, childrenBirthDates, personNames and personRefs
         * are not checked against one another, and their lengths and counts may differ.
         */
        data class OccupancyResponse(
            val adultsCount: Int?,
            val boardCode: String?,
            val boardName: String?,
            val childAge: List<Int>?,
            val childrenBirthDates: List<LegacyLocalDate>?,
            val participantsCount: Int?,
            val personNames: List<String>?,
            val personRefs: List<String>?,
            val roomCode: String?,
            val roomName: String?,
        )
        /**
         * personType is non-null, so every participant must carry a type while all its other
         * fields may be absent.
         */
        data class ParticipantResponse(
            val amount: Double?,
            val birthDate: LegacyLocalDate?,
            val discount: Double?,
            val discountAmount: Double?,
            val personRef: String?,
            val personType: ParticipantTypeResponse
        )
    }

    data class PromotionResponse(
        val color: String?,
        val description: String?,
        val expirationDate: String?,
        val expirationDuration: String?,
        val fontColor: String?,
        val label: String?,
        val type: String?,
    )

    /**
     * A type/value pair, likely used to build a form choice.
     */
    data class SexResponse(
        val type: String?,
        val value: String?
    )

    /**
     * Nothing ensures that exactly one country has default set to true; zero or several are
     * possible.
     */
    data class SupportedCountryResponse(
        val default: Boolean?,
        val isoCode: String?,
        val name: String?,
        val phonePrefix: String?,
    )

    /**
     * Building a Regex from pattern throws PatternSyntaxException if the text is not a valid
     * expression.
     */
    data class ValidationPatternResponse(
        val pattern: String?,
        val type: String?,
    )
}
