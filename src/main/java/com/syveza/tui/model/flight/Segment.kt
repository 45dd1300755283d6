/*
 * Holds one flight leg as a Parcelable value and builds it from either an offers segment model or
 * a checkout flight resource. Both secondary constructors copy the source fields one to one and
 * turn each null into an empty string with orEmpty, so every property is a non-null String. Fields
 * a source lacks are filled with emptyString().
 */
package com.syveza.tui.model.flight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.model.CheckoutFlightResource
import pl.valraren.library.repositories.domain.model.offers.FlightSegmentInformationModel

/**
 * Parcelize generates the Parcelable write and read code from the primary constructor's
 * properties. Coordinates stay as strings, so callers must parse them before use.
 */
@Parcelize
data class Segment(
    val airlineName: String,
    val arrivalAirport: String,
    val arrivalAirportCode: String,
    val arrivalDateTime: String,
    val departureAirport: String,
    val departureAirportCode: String,
    val departureDateTime: String,
    val segmentType: String,
    val carrierName: String,
    val flightClass: String,
    val arrivalAirportLatitude: String,
    val arrivalAirportLongitude: String,
    val departureAirportLongitude: String,
    val departureAirportLatitude: String
) : Parcelable {

    /**
     * Offer segments supply segmentType but no carrier or class, so carrierName and flightClass
     * come from emptyString(). A segment built here and one built from a checkout resource
     * therefore fill a different set of these three fields.
     */
    constructor(ob: FlightSegmentInformationModel) : this(
        airlineName = ob.airlineName.orEmpty(),
        arrivalAirport = ob.arrivalAirport.orEmpty(),
        arrivalAirportCode = ob.arrivalAirportCode.orEmpty(),
        arrivalDateTime = ob.arrivalDateTime.orEmpty(),
        departureAirport = ob.departureAirport.orEmpty(),
        departureAirportCode = ob.departureAirportCode.orEmpty(),
        departureDateTime = ob.departureDateTime.orEmpty(),
        segmentType = ob.segmentType.orEmpty(),
        carrierName = emptyString(),
        flightClass = emptyString(),
        arrivalAirportLatitude = ob.arrivalAirportLatitude.orEmpty(),
        arrivalAirportLongitude = ob.arrivalAirportLongitude.orEmpty(),
        departureAirportLongitude = ob.departureAirportLongitude.orEmpty(),
        departureAirportLatitude = ob.departureAirportLatitude.orEmpty(),
    )

    // Checkout flights carry no separate airline name, so the carrier name is used for both.
    constructor(ob: CheckoutFlightResource) : this(
        airlineName = ob.carrierName.orEmpty(),
        arrivalAirport = ob.arrivalAirport.orEmpty(),
        arrivalAirportCode = ob.arrivalCode.orEmpty(),
        arrivalDateTime = ob.arrivalDateTime.orEmpty(),
        departureAirport = ob.departureAirport.orEmpty(),
        departureAirportCode = ob.departureCode.orEmpty(),
        departureDateTime = ob.departureDateTime.orEmpty(),
        segmentType = emptyString(),
        carrierName = ob.carrierName.orEmpty(),
        flightClass = ob.flightClass.orEmpty(),
        arrivalAirportLatitude = ob.arrivalAirportLatitude.orEmpty(),
        arrivalAirportLongitude = ob.arrivalAirportLongitude.orEmpty(),
        departureAirportLongitude = ob.departureAirportLongitude.orEmpty(),
        departureAirportLatitude = ob.departureAirportLatitude.orEmpty(),
    )
}
