/*
 * Holds the checkout snapshot as immutable Kotlin data classes, with the offer, flights, rooms,
 * participants, payment modes, consents, countries and validation rules nested as types under
 * CheckoutData. None of these types has behaviour of its own. Equality, hashing, copy and toString
 * come from the data class modifier, so two snapshots are equal only when every nested field is
 * equal. Payment options, participant types and upsells use types from sibling packages. Lists are
 * read-only List views, and nothing here checks their sizes, order or cross-references.
 */
package pl.valraren.library.repositories.domain.model.checkout

import kotlinx.datetime.Instant
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

/**
 * Dates and times are plain strings everywhere except sessionExpirationDate, which is an Instant.
 * Nothing here ties it to sessionDurationInSeconds, so the two values can disagree.
 */
data class CheckoutData(
    val offerInfo: OfferInfo,
    val confirmations: List<CheckoutConfirmation>,
    val firstImageUrl: String,
    val flightInfo: FlightInfo,
    val genders: List<Gender>,
    val occupancies: List<Occupancy>,
    val participants: List<Participant>,
    val paymentModes: List<PaymentMode>,
    val paymentOptions: List<PaymentOption>,
    val personalDataProcessing: PersonalDataProcessing,
    val promotionTypes: List<String>,
    val sessionDurationInSeconds: Long,
    val sessionExpirationDate: Instant,
    val supportedCountries: List<SupportedCountry>,
    val upsells: List<CheckoutUpsell>,
    val validationPatterns: List<ValidationPattern>,
) {

    /**
     * Holds a list of its own type in confirmations, so consents form a tree of any depth, and an
     * empty list marks a leaf. Index and the selection flags are stored on each node, not
     * computed.
     */
    data class CheckoutConfirmation(
        val confirmations: List<CheckoutConfirmation>,
        val defaultExpanded: Boolean,
        val defaultSelected: Boolean,
        val fullDescription: String,
        val index: Int,
        val name: String,
        val required: Boolean,
        val shortDescription: String
    )

    /**
     * totalFlightTime is a preformatted string and is not derived from the segments'
     * durationInMinutes values.
     */
    data class FlightData(
        val flightDate: String,
        val flightSegments: List<FlightSegment>,
        val totalFlightTime: String
    ) {

        data class FlightSegment(
            val airlineCode: String,
            val airlineName: String,
            val arrivalAirport: String,
            val arrivalAirportCode: String,
            val arrivalDateTime: String,
            val departureAirport: String,
            val departureAirportCode: String,
            val departureDateTime: String,
            val durationInMinutes: Int,
            val flightClass: String,
            val flightNumber: String,
            val interStationMessage: String,
            val midTransferMessage: String
        )
    }

    /**
     * Either leg may be null, so callers must check it before reading its segments.
     */
    data class FlightInfo(
        val departureFlight: FlightData?,
        val returnFlight: FlightData?,
        val unconfirmedFlightHours: String
    )

    data class Gender(
        val type: String,
        val value: String
    )

    /**
     * participantsCount is stored apart from adultsCount and childrenBirthDates. Nothing
     * guarantees that 2 adults and 1 child birth date give a participantsCount of 3.
     */
    data class Occupancy(
        val adultsCount: Int,
        val boardCode: String,
        val boardName: String,
        val childrenBirthDates: List<String>,
        val participantsCount: Int,
        val personRefs: List<String>,
        val roomCode: String,
        val roomName: String

    )

    data class OfferInfo(
        val breadcrumb: String,
        val destinationCode: String,
        val endDate: String,
        val hotelCode: String,
        val hotelName: String,
        val hotelStandard: Double,
        val lowCost: Boolean,
        val lowCostText: String,
        val mealInfo: String,
        val offerCode: String,
        val offerType: OfferType,
        val roomCode: String,
        val roomName: String,
        val season: String,
        val startDate: String,
        val lengthOfStay: Int,
        val tripAdvisorRatingDescription: String,
        val tripAdvisorReviewsNumber: Int
    ) {

        enum class OfferType { BY_PLANE, BY_CAR, SKI, TOUR, CHARTER }
    }

    /**
     * birthDate is nullable, so a participant may have no date even though
     * Occupancy.childrenBirthDates holds non-null strings.
     */
    data class Participant(
        val birthDate: String?,
        val personRef: String,
        val personType: ParticipantType

    )

    /**
     * banks may be empty, and paymentConfirmation may be null. Modes with active set to false can
     * sit in paymentModes alongside active ones.
     */
    data class PaymentMode(
        val active: Boolean,
        val banks: List<PaymentBank>,
        val description: String,
        val identifier: String,
        val name: String,
        val paymentCarrier: String,
        val paymentConfirmation: PaymentConfirmation?
    ) {

        data class PaymentBank(
            val code: String,
            val index: Int,
            val name: String
        )

        data class PaymentConfirmation(
            val agreementCode: String,
            val agreementUrl: String,
            val checkBoxText: String,
            val regulations: String,
            val required: Boolean,
            val transferInfo: String
        )
    }

    data class PersonalDataProcessing(
        val tuiShortInformation: String,
        val tuiFullInformation: String,
        val insuranceInformation: String
    )

    /**
     * isDefault is set on each entry, and nothing here ensures that exactly one country in the
     * list has it set.
     */
    data class SupportedCountry(
        val isDefault: Boolean,
        val isoCode: String,
        val name: String,
        val phoneNumberPrefix: String
    )

    /**
     * pattern is kept as an uncompiled string, keyed by a free-form type string.
     */
    data class ValidationPattern(
        val pattern: String,
        val type: String
    )
}
