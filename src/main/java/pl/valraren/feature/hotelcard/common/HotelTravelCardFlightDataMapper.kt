/*
 * Copies the flight part of an offer's price details into the TravelCardFlightData model used by
 * the travel card. mapToTravelCardFlightData takes the dates from offerData and the low-cost text
 * from the price object itself. It takes the rest from flightData and hands each flight segment
 * and each baggage limit to the two private converters. The mapping is a field-for-field copy with
 * no formatting, filtering or defaults.
 */
package pl.valraren.feature.hotelcard.common

import javax.inject.Inject
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.model.TravelCardFlightData.TravelCardBaggageLimit
import pl.valraren.feature.common.travel.model.TravelCardFlightData.TravelCardFlightSegment
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice

class HotelTravelCardFlightDataMapper @Inject constructor() {

    fun mapToTravelCardFlightData(
        offerDetailsPrice: OfferDetailsPrice
    ): TravelCardFlightData {
        // Segment lists keep their source order and size, so an empty list stays empty. Departure
        // and return baggage limits are converted separately.
        return TravelCardFlightData(
            startDate = offerDetailsPrice.offerData.startDate,
            endDate = offerDetailsPrice.offerData.endDate,
            lowCostText = offerDetailsPrice.lowCostText,
            returnFlightSegmentData = offerDetailsPrice.flightData.returnFlightSegmentData.map { toTravelCardFlightSegment(it) },
            departureFlightSegmentData = offerDetailsPrice.flightData.departureFlightSegmentData.map { toTravelCardFlightSegment(it) },
            returnBaggageLimitData = toTravelCardBaggageLimit(offerDetailsPrice.flightData.returnBaggageLimitData),
            departureBaggageLimitData = toTravelCardBaggageLimit(offerDetailsPrice.flightData.departureBaggageLimitData),
            totalDepartureFlightTimeFormatted = offerDetailsPrice.flightData.totalDepartureFlightTimeFormatted,
            totalReturnFlightTimeFormatted = offerDetailsPrice.flightData.totalReturnFlightTimeFormatted,
            unconfirmedFlightHours = offerDetailsPrice.flightData.unconfirmedFlightHours
        )
    }


    /**
     * Renames the place fields to airport fields, so arrivalPlaceCode becomes arrivalAirportCode
     * and so on. All other values are copied as they are.
     */
    private fun toTravelCardFlightSegment(
        flightSegmentData: OfferDetailsPrice.FlightData.FlightSegmentData
    ) = TravelCardFlightSegment(
        airlineCode = flightSegmentData.airlineCode,
        airlineName = flightSegmentData.airlineName,
        arrivalDateTime = flightSegmentData.arrivalDateTime,
        arrivalAirportCode = flightSegmentData.arrivalPlaceCode,
        arrivalAirportName = flightSegmentData.arrivalPlaceName,
        bookingClass = flightSegmentData.bookingClass,
        carrierCode = flightSegmentData.carrierCode,
        departureDateTime = flightSegmentData.departureDateTime,
        departureAirportCode = flightSegmentData.departurePlaceCode,
        departureAirportName = flightSegmentData.departurePlaceName,
        durationInMinutes = flightSegmentData.durationInMinutes,
        flightNumber = flightSegmentData.flightNumber,
        midTransferMessage = flightSegmentData.midTransferMessage,
        interStationMessage = flightSegmentData.interStationMessage
    )

    /**
     * Only the carry-on field changes spelling, from carryonBaggageLimit to carryOnBaggageLimit.
     * All three limits pass through unchanged.
     */
    private fun toTravelCardBaggageLimit(
        baggageLimitData: OfferDetailsPrice.FlightData.BaggageLimit
    ) = TravelCardBaggageLimit(
        carryOnBaggageLimit = baggageLimitData.carryonBaggageLimit,
        infantBaggageLimit = baggageLimitData.infantBaggageLimit,
        mainBaggageLimit = baggageLimitData.mainBaggageLimit
    )
}
