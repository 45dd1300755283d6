/*
 * Describes a single route stop with an integer order value, its own pickup date text and two
 * independent pickup and drop-off flags.
 */
package pl.valraren.library.repositories.domain.model.reservation.transfer

data class ReservationTransferRoute(
    val isDropOffStop: Boolean,
    val isPickupStop: Boolean,
    val routeStopDescription: String,
    val routeStopOrder: Int,
    val pickupDate: String
)
