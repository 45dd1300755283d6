/*
 * Maps checkout flight information from its resource form into the domain model, copying the
 * airport, time and airline fields unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.CheckoutFlightInformationResource
import pl.valraren.library.repositories.domain.model.offers.CheckoutFlightInformationModel

fun CheckoutFlightInformationResource.toDomain(): CheckoutFlightInformationModel {
    return CheckoutFlightInformationModel(
        arrivalAirportCode = arrivalAirportCode,
        arrivalAirportName = arrivalAirportName,
        arrivalDateTime = arrivalDateTime,
        departureAirportCode = departureAirportCode,
        departureAirportName = departureAirportName,
        departureDateTime = departureDateTime,
        flightDate = flightDate,
        totalFlightTime = totalFlightTime,
        airlineCode = airlineCode,
        airlineName = airlineName,
        flightSegments = flightSegments?.map { it.toDomain() }
    )
}
