/*
 * Holds one reservation listing as an immutable value. Every field is nullable and defaults to
 * null, so an instance can be built from partial data with only the known fields set.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource

/**
 * The generated equals and hashCode compare the Array fields by reference, not by content, so two
 * instances holding equal array contents are unequal.
 */
data class ListingReservationResource(

    val accomodations: Array<AccomodationResource>? = null,

    val adultsCount: Int? = null,

    val childrenCount: Int? = null,

    val departureFlights: Array<FlightsResource>? = null,

    val destination: String? = null,

    val documentInformation: DocumentsResource? = null,

    val duration: Int? = null,

    val imageUrl: String? = null,

    val infantsCount: Int? = null,

    val links: Array<LinkResource>? = null,

    val offersButton: OffersButtonResource? = null,

    val payment: ReservationPaymentResource? = null,

    val reservationId: String? = null,

    val reservationNotAvailableMessage: String? = null,

    val returnDate: String? = null,

    val returnFlights: Array<FlightsResource>? = null,

    val startDate: String? = null,

    val status: StatusResource? = null,

    val timeToStart: String? = null,

    val unconfirmedFlightHours: String? = null,

    val upsellsGroups: Array<UpsellGroupResource>? = null

)
