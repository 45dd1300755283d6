/*
 * Holds one transfer as plain strings, including its unparsed pickup date text, together with its
 * list of route stops.
 */
package pl.valraren.library.repositories.domain.model.reservation.transfer

data class ReservationTransfer(
    val airportDescription: String,
    val airportId: String,
    val busSign: String,
    val hotelDescription: String,
    val pickupDate: String,
    val pickupDescription: String,
    val route: List<ReservationTransferRoute>
)
