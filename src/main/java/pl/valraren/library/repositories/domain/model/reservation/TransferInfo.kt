/*
 * Immutable, nullable-only value types that hold a reservation's transfer details: one optional
 * leg for arrival and one for departure, each with an optional list of route stops. They carry
 * data only, with no parsing or checks.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class TransferInfo(
    val arrival: Transfer?,
    val departure: Transfer?
) {
    /**
     * Date and time fields are plain strings and are never parsed here.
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
        val route: List<Route>?,
        val vehicleDescription: String?
    )
    /**
     * Each stop holds its own coordinates and a separate pickup position, plus optional ordering
     * numbers.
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
