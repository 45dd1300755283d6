/*
 * Describes one transfer's airport, hotel, pickup and bus details along with its route, and every
 * field is nullable with a null default.
 */
package pl.valraren.library.repositories.data.model.reservation.transfer

data class ReservationTransferResponse(
    val airportDescription: String? = null,
    val airportId: String? = null,
    val busSign: String? = null,
    val hotelDescription: String? = null,
    val pickupDateIso: String? = null,
    val pickupDescription: String? = null,
    val transferRoute: List<ReservationTransferRouteResponse>? = null
)
