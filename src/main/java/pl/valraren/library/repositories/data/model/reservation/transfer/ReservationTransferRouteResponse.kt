/*
 * Describes one stop on a reservation transfer route: its order, descriptions, pickup date text
 * and pickup or drop-off flags.
 */
package pl.valraren.library.repositories.data.model.reservation.transfer

/**
 * Every property defaults to null, so an instance can be built from any subset of values.
 */
data class ReservationTransferRouteResponse(
    val isDropOffStop: Boolean? = null,
    val isPickupStop: Boolean? = null,
    val pickupDateIso: String? = null,
    val pickupDescription: String? = null,
    val routeStopDescription: String? = null,
    val routeStopOrder: Int? = null
)
