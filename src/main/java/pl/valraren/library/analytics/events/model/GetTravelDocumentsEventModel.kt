/*
 * Holds one reservation's travel-documents event data and converts it to a string-keyed map
 * through toMap. Most keys are the snake_case form of the property name, but numberOfAdults and
 * numberOfChildren become "adults" and "children". Flags such as isCityBreak and the insurance and
 * seat values stay Int rather than Boolean.
 */
package pl.valraren.library.analytics.events.model

data class GetTravelDocumentsEventModel(
    val departureDate: Long,
    val arrivalDate: Long,
    val duration: Int,
    val endDate: Long,
    val reservationNumber: String,
    val hashedUuid: String,
    val agencyNumber: Int,
    val type: String,
    val flightType: String,
    val isCityBreak: Int,
    val destinationCode: String,
    val destination: String,
    val value: Double,
    val currency: String,
    val hotelCode: String,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val insuranceAvailability: Int,
    val insuranceStatus: Int,
    val insuranceCodes: List<String>,
    val seatReservationAvailability: Int,
    val seatReservationStatus: Int
) {
    /**
     * Only code in the same module can call this; each of the 22 properties becomes one entry, and
     * insuranceCodes goes in as the list itself rather than a joined string.
     */
    internal fun toMap(): Map<String, Any> {
        // mapOf keeps insertion order, so iterating the result follows the order written here.
        return mapOf(
            "departure_date" to departureDate,
            "arrival_date" to arrivalDate,
            "duration" to duration,
            "end_date" to endDate,
            "reservation_number" to reservationNumber,
            "hashed_uuid" to hashedUuid,
            "agency_number" to agencyNumber,
            "type" to type,
            "flight_type" to flightType,
            "is_city_break" to isCityBreak,
            "destination_code" to destinationCode,
            "destination" to destination,
            "value" to value,
            "currency" to currency,
            "hotel_code" to hotelCode,
            "adults" to numberOfAdults,
            "children" to numberOfChildren,
            "insurance_availability" to insuranceAvailability,
            "insurance_status" to insuranceStatus,
            "insurance_codes" to insuranceCodes,
            "seat_reservation_availability" to seatReservationAvailability,
            "seat_reservation_status" to seatReservationStatus
        )
    }
}
