/*
 * Holds a reservation's transfer details as plain immutable data: an optional arrival and an
 * optional departure Transfer, each with an optional list of Route stops. Every field is nullable,
 * so callers must null-check before use.
 */
package pl.valraren.library.repositories.data.model.reservation

data class TransferInfoResource(
    val arrivalTransfer: Transfer?,
    val departureTransfer: Transfer?
) {
    /**
     * Dates and times are kept as raw strings, and nothing here parses or validates them.
     */
    data class Transfer(
        val airportDescription: String?,
        val airportId: String?,
        val busSign: String?,
        val hotelDescription: String?,
        val pickupDate: String?,
        val pickupDescription: String?,
        val pickupTime: String?,
        val reservationNumber: String?,
        val transferRoute: List<Route>?,
        val vehicleDescription: String?
    )

    /**
     * Each stop has its own coordinates and separate pickup coordinates, plus two order fields
     * that nothing here sorts by.
     */
    data class Route(
        val date: String?,
        val isDropOffStop: Boolean?,
        val isPickupStop: Boolean?,
        val latitude: Double?,
        val longitude: Double?,
        val pickupDate: String?,
        val pickupDescription: String?,
        val pickupLatitude: Double?,
        val pickupLongitude: Double?,
        val pickupOrder: Int?,
        val pickupTime: String?,
        val routeStopDescription: String?,
        val routeStopOrder: Int?,
        val time: String?
    )
}
