/*
 * Holds the price details of one offer as an immutable tree of nested data classes: flight legs
 * with baggage limits, booking and room data, total and per-participant prices, an availability
 * status and a suggested insurance group. No member has logic beyond what Kotlin generates for
 * data classes, so equality compares the whole nested tree field by field, with lists compared by
 * content. Dates and formatted times are plain strings, so any parsing happens outside these
 * types.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.offers.OfferPromotion

data class OfferDetailsPrice(
    val defaultInsuranceOnCheckout: Boolean,
    val flightData: FlightData,
    val lowCostText: String,
    val offerCode: String,
    val offerData: OfferData,
    val offerTravelType: String,
    val priceInformationData: PriceInformationData,
    val status: Status,
    val suggestedInsuranceGroup: SuggestedInsuranceGroup,
    val promotions: List<OfferPromotion>) {

    /**
     * Return and departure legs are held side by side, each with its own segment list, baggage
     * limits and formatted total time.
     */
    data class FlightData(
        val returnFlightSegmentData: List<FlightSegmentData>,
        val departureFlightSegmentData: List<FlightSegmentData>,
        val returnBaggageLimitData: BaggageLimit,
        val departureBaggageLimitData: BaggageLimit,
        val totalDepartureFlightTimeFormatted: String,
        val totalReturnFlightTimeFormatted: String,
        val unconfirmedFlightHours: String) {

        /**
         * durationInMinutes is the only numeric value in a segment; its times, places and codes
         * are all strings.
         */
        data class FlightSegmentData(
            val airlineCode: String,
            val airlineName: String,
            val arrivalDateTime: String,
            val arrivalPlaceCode: String,
            val arrivalPlaceName: String,
            val bookingClass: String,
            val carrierCode: String,
            val departureDateTime: String,
            val departurePlaceCode: String,
            val departurePlaceName: String,
            val durationInMinutes: Int,
            val flightNumber: String,
            val midTransferMessage: String,
            val interStationMessage: String
        )

        data class BaggageLimit(
            val carryonBaggageLimit: String,
            val infantBaggageLimit: String,
            val mainBaggageLimit: String
        )
    }

    data class OfferData(
        val adults: Int,
        val children: Int,
        val startDate: String,
        val endDate: String,
        val accommodation: Int,
        val departurePlaceName: String,
        val roomData: RoomData,
        val allotment: Int,
        val occupancies: List<Occupancies>,
        val season: String,
        val lowCost: Boolean) {

        data class Occupancies(
            val adultsCount: Int,
            val childrenBirthDates: List<String>,
            val roomCode: String,
            val roomName: String,
            val boardCode: String,
            val boardName: String,
            val participantsCount: Int
        )

        data class RoomData(
            val name: String,
            val code: String,
            val boardCode: String,
            val boardName: String)
    }

    data class PriceInformationData(
        val priceData: PriceData,
        val additionalPayments: List<String>) {

        /**
         * amount and discountAmount appear at two levels: once for the whole offer here and again
         * in each ParticipantsPriceData entry, which adds a participant type and birth date.
         */
        data class PriceData(
            val amount: Double,
            val discountAmount: Double,
            val participantsPriceData: List<ParticipantsPriceData>) {

            data class ParticipantsPriceData(
                val amount: Double,
                val discountAmount: Double,
                val participantType: ParticipantType,
                val birthDate: String
            )
        }
    }

    /**
     * Declaration order sets each constant's ordinal, so reordering the constants changes
     * ordinal() and compareTo results.
     */
    enum class Status {
        OK,
        BLOCKED,
        DISABLED,
        UNAVAILABLE,
        OFFERS
    }

    /**
     * insuranceGroup is the only nullable field in this model, so readers must handle a suggestion
     * with no group while imageUrl and tripType are always present.
     */
    data class SuggestedInsuranceGroup(
        val insuranceGroup: InsuranceGroup?,
        val imageUrl: String,
        val tripType: String) {

        data class InsuranceGroup(
            val price: Double,
            val name: String,
            val code: String
        )
    }
}
