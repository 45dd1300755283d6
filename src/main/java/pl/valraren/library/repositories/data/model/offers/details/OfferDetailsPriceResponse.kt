/*
 * Immutable nested data classes that hold the details and price of one offer: flights, stay and
 * rooms, prices per participant, promotions, a status and suggested insurance. The classes have no
 * methods of their own, so they only carry values, with data-class equality, copy and toString.
 * Almost every property is nullable and defaults to null, so a missing value reads as null and
 * callers must null-check each level.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeResponse

/**
 * Top-level container. Every field is optional, so an instance built with no arguments is valid
 * and holds nothing.
 */
data class OfferDetailsPriceResponse(
    val defaultInsuranceOnCheckout: Boolean? = null,
    val flightData: FlightDataResponse? = null,
    val lowCostText: String? = null,
    val offerCode: String? = null,
    val offerData: OfferDataResponse? = null,
    val offerTravelType: String? = null,
    val priceInformationData: PriceInformationDataResponse? = null,
    val status: StatusResponse? = null,
    val suggestedInsuranceGroups: SuggestedInsuranceGroupResponse? = null,
    val promotionData: List<PromotionDataResponse>? = null
) {
    /**
     * Outbound and return legs are kept as separate segment lists, each paired with its own
     * baggage limits.
     */
    data class FlightDataResponse(
        val returnFlightSegmentData: List<FlightSegmentData>? = null,
        val departureFlightSegmentData: List<FlightSegmentData>? = null,
        val returnBaggageLimitData: BaggageLimitResponse? = null,
        val departureBaggageLimitData: BaggageLimitResponse? = null,
        val totalDepartureFlightTimeFormatted: String? = null,
        val totalReturnFlightTimeFormatted: String? = null,
        val unconfirmedFlightHours: String? = null
    ) {
        /**
         * Limits are plain strings, so no units or numeric checks are applied here.
         */
        data class BaggageLimitResponse(
            val carryonBaggageLimit: String? = null,
            val infantBaggageLimit: String? = null,
            val mainBaggageLimit: String? = null
        )

        /**
         * Times are kept as unparsed strings. The text duration and the numeric durationInMinutes
         * are independent fields, and nothing checks that they agree.
         */
        data class FlightSegmentData(
            val airlineCode: String? = null,
            val airlineName: String? = null,
            val arrivalDateTimeIso: String? = null,
            val arrivalPlaceCode: String? = null,
            val arrivalPlaceName: String? = null,
            val bookingClass: String? = null,
            val carrierCode: String? = null,
            val departureDateTimeIso: String? = null,
            val departurePlaceCode: String? = null,
            val departurePlaceName: String? = null,
            val duration: String? = null,
            val durationInMinutes: Int? = null,
            val flightNumber: String? = null,
            val midTransferMessage: String? = null,
            val interstationMessage: String? = null,
            val segmentType: String? = null
        )
    }

    /**
     * Counts are nullable Ints, so null (absent) is distinct from zero.
     */
    data class OfferDataResponse(
        val adults: Int? = null,
        val child: Int? = null,
        val startDateIso: String? = null,
        val endDateIso: String? = null,
        val accommodation: Int? = null,
        val departurePlaceName: String? = null,
        val roomData: RoomDataResponse? = null,
        val allotment: Int? = null,
        val occupancies: List<OccupanciesResponse>? = null,
        val season: String? = null,
        val lowCost: Boolean? = null
    ) {
        /**
         * Children are listed by birth date strings, not by age, so participantsCount is not
         * derived from adultsCount plus the list size.
         */
        data class OccupanciesResponse(
            val adultsCount: Int? = null,
            val childrenBirthDates: List<String>? = null,
            val roomCode: String? = null,
            val roomName: String? = null,
            val boardType: String? = null,
            val boardName: String? = null,
            val participantsCount: Int? = null
        )

        data class RoomDataResponse(
            val name: String? = null,
            val code: String? = null,
            val boardCode: String? = null,
            val boardName: String? = null
        )
    }

    /**
     * Price amounts sit one level deeper than the extra payments, which are plain strings.
     */
    data class PriceInformationDataResponse(
        val priceData: PriceDataResponse? = null,
        val additionalPayments: List<String>? = null
    ) {
        /**
         * Amounts are Double with no currency field. Nothing ties hasDiscount to discountAmount,
         * so either may be set without the other.
         */
        data class PriceDataResponse(
            val hasDiscount: Boolean? = null,
            val amount: Double? = null,
            val discountAmount: Double? = null,
            val participantPriceData: List<ParticipantPriceDataResponse>? = null
        ) {
            /**
             * Each entry pairs its own amount with originalAmount and discountAmount. No code
             * computes one from the others.
             */
            data class ParticipantPriceDataResponse(
                val amount: Double? = null,
                val originalAmount: Double? = null,
                val discountAmount: Double? = null,
                val participantType: ParticipantTypeResponse? = null,
                val birthDateIso: String? = null
            )
        }
    }

    /**
     * Colours and labels are raw strings, passed on without validation.
     */
    data class PromotionDataResponse(
        val color: String? = null,
        val fontColor: String? = null,
        val name: String? = null,
        val tooltip: String? = null
    )

    /**
     * Five fixed states. Because the parent field is nullable, a missing status is null rather
     * than any of these.
     */
    enum class StatusResponse {
        OK, BLOCKED, DISABLED, UNAVAILABLE, OFFERS
    }

    /**
     * Unlike every other property, description has no default, so each constructor call must pass
     * it explicitly, even if only as null.
     */
    data class SuggestedInsuranceGroupResponse(
        val insuranceVariants: List<InsuranceVarianceResponse>? = null,
        val description: String?,
        val imageUrl: String? = null,
        val tripType: String? = null
    ) {
        /**
         * Each variant carries its own nullable price and code.
         */
        data class InsuranceVarianceResponse(
            val price: Double? = null,
            val name: String? = null,
            val code: String? = null,
            val defaultOnHotelCard: Boolean? = null
        )
    }
}
