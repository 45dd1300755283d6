/*
 * Copies one flight segment resource into the domain model field by field, covering airline, both
 * airports with their codes, coordinates and times, and the segment type, without defaults or
 * conversion.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FlightSegmentInformationResource
import pl.valraren.library.repositories.domain.model.offers.FlightSegmentInformationModel

fun FlightSegmentInformationResource.toDomain(): FlightSegmentInformationModel =
    FlightSegmentInformationModel(
        airlineName = airlineName,
        arrivalAirport = arrivalAirport,
        arrivalAirportCode = arrivalAirportCode,
        arrivalAirportLatitude = arrivalAirportLatitude,
        arrivalAirportLongitude = arrivalAirportLongitude,
        arrivalDateTime = arrivalDateTime,
        departureAirport = departureAirport,
        departureAirportCode = departureAirportCode,
        departureDateTime = departureDateTime,
        departureAirportLatitude = departureAirportLatitude,
        departureAirportLongitude = departureAirportLongitude,
        segmentType = segmentType,
    )
