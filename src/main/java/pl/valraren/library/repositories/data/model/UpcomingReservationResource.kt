/*
 * Holds one upcoming reservation as a flat record of optional values: party counts, dates,
 * flights, accommodation, payment, status, links and upsells, with no behaviour of its own.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource
import pl.valraren.library.repositories.data.model.upsell.UpsellResource

/**
 * Every property defaults to null, so an instance can be built from any subset of fields and
 * readers must handle absence; generated equals and hashCode compare the Array properties by
 * reference, not by content.
 */
data class UpcomingReservationResource(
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
    val notPurchasedUpsells: Array<UpsellResource>? = null,
    val payment: ReservationPaymentResource? = null,
    val purchasedUpsells: Array<UpsellResource>? = null,
    val reservationId: String? = null,
    val returnDate: String? = null,
    val returnFlights: Array<FlightsResource>? = null,
    val startDate: String? = null,
    val status: StatusResource? = null,
    val timeToStart: String? = null,
    val unconfirmedFlightHours: String? = null,
    val upsellsGroups: Array<UpsellGroupResource>? = null,
    val reservationNotAvailableMessage: String? = null,
)
