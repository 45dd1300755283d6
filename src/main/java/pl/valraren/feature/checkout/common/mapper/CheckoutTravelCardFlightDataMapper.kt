/*
 * Builds the flight part of a travel card from checkout data by turning each outbound and return
 * flight segment into a travel-card segment, then copying the offer dates, total flight times and
 * unconfirmed flight hours. mapToTravelCardFlightData calls the private segment extension once per
 * segment in each direction and gives every segment the same booking class. A missing flight
 * becomes an empty segment list and an empty time string. Both baggage limits are
 * default-constructed rather than read from the checkout data.
 */
package pl.valraren.feature.checkout.common.mapper

import javax.inject.Inject
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class CheckoutTravelCardFlightDataMapper @Inject constructor() {

    private fun CheckoutData.FlightData.FlightSegment.toTravelCardFlightSegment(
        bookingClass: String
    ): TravelCardFlightData.TravelCardFlightSegment {
        // The carrier code is always left empty here. The class label is passed in by the caller
        // rather than read from the segment.
        return TravelCardFlightData.TravelCardFlightSegment(
            airlineCode = airlineCode,
            airlineName = airlineName,
            arrivalDateTime = arrivalDateTime,
            arrivalAirportCode = arrivalAirportCode,
            arrivalAirportName = arrivalAirport,
            bookingClass = bookingClass,
            carrierCode = "",
            departureDateTime = departureDateTime,
            departureAirportCode = departureAirportCode,
            departureAirportName = departureAirport,
            durationInMinutes = durationInMinutes,
            flightNumber = flightNumber,
            midTransferMessage = midTransferMessage,
            interStationMessage = interStationMessage
        )
    }

    /**
     * Both optional texts default to empty strings, and the single bookingClass value is applied
     * to every segment of both directions.
     */
    fun mapToTravelCardFlightData(
        checkoutData: CheckoutData,
        lowCostText: String = "",
        bookingClass: String = "",
    ): TravelCardFlightData {
        val startDate = checkoutData.offerInfo.startDate
        val endDate = checkoutData.offerInfo.endDate

        // "Inbound" here means the return flight. A null return flight and a null segment list
        // both end in an empty list, so a checkout without a return flight yields no return
        // segments.
        val inboundFlightSegments =
            checkoutData.flightInfo.returnFlight?.flightSegments?.map { flightSegment ->
                flightSegment.toTravelCardFlightSegment(bookingClass)
            } ?: emptyList()

        val outboundFlightSegments =
            checkoutData.flightInfo.departureFlight?.flightSegments?.map { flightSegment ->
                flightSegment.toTravelCardFlightSegment(bookingClass)
            } ?: emptyList()

        // Inbound segments fill returnFlightSegmentData and outbound segments fill
        // departureFlightSegmentData.
        return TravelCardFlightData(
            startDate = startDate,
            endDate = endDate,
            lowCostText = lowCostText,
            returnFlightSegmentData = inboundFlightSegments,
            departureFlightSegmentData = outboundFlightSegments,
            departureBaggageLimitData = TravelCardFlightData.TravelCardBaggageLimit(),
            returnBaggageLimitData = TravelCardFlightData.TravelCardBaggageLimit(),
            totalDepartureFlightTimeFormatted = checkoutData.flightInfo.departureFlight?.totalFlightTime
                ?: "",
            totalReturnFlightTimeFormatted = checkoutData.flightInfo.returnFlight?.totalFlightTime
                ?: "",
            unconfirmedFlightHours = checkoutData.flightInfo.unconfirmedFlightHours
        )
    }
}
