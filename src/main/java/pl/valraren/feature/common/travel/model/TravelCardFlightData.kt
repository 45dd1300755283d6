/*
 * Holds flight details for a travel card, split into a departure leg and a return leg. Each leg
 * has its own list of segments, its own baggage limits and a total flight time that is already
 * formatted as text.
 */
package pl.valraren.feature.common.travel.model

data class TravelCardFlightData(
    val startDate: String,
    val endDate: String,
    val lowCostText: String,
    val returnFlightSegmentData: List<TravelCardFlightSegment>,
    val departureFlightSegmentData: List<TravelCardFlightSegment>,
    val returnBaggageLimitData: TravelCardBaggageLimit,
    val departureBaggageLimitData: TravelCardBaggageLimit,
    val totalDepartureFlightTimeFormatted: String,
    val totalReturnFlightTimeFormatted: String,
    val unconfirmedFlightHours: String
) {

    /**
     * Every limit defaults to an empty string, so a leg with no known limits can be built with no
     * arguments.
     */
    data class TravelCardBaggageLimit(
        val carryOnBaggageLimit: String = "",
        val infantBaggageLimit: String = "",
        val mainBaggageLimit: String = ""
    )

    /**
     * One flight segment. Dates and times are kept as strings, and durationInMinutes is the only
     * numeric field.
     */
    data class TravelCardFlightSegment(
        val airlineCode: String,
        val airlineName: String,
        val arrivalDateTime: String,
        val arrivalAirportCode: String,
        val arrivalAirportName: String,
        val bookingClass: String,
        val carrierCode: String,
        val departureDateTime: String,
        val departureAirportCode: String,
        val departureAirportName: String,
        val durationInMinutes: Int,
        val flightNumber: String,
        val midTransferMessage: String,
        val interStationMessage: String
    )
}
