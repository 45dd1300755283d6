/*
 * Holds a return transfer's airport, schedule, labels, hotels and links; every field is nullable
 * and defaults to null.
 */
package pl.valraren.library.repositories.data.model

data class ReturnTransferResource(
    val airportCode: String? = null,
    val airportName: String? = null,
    val date: String? = null,
    val hotelName: String? = null,
    val hotels: Array<ReturnTransferHotelResource>? = null,
    val label: String? = null,
    val links: Array<LinkResource>? = null,
    val routeLabel: String? = null,
    val time: String? = null
)
