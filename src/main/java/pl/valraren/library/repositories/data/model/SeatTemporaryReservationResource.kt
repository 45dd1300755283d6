/*
 * One temporary seat reservation: optional places, plane, seat map and links, tagged as the
 * departure or return leg.
 */
package pl.valraren.library.repositories.data.model

data class SeatTemporaryReservationResource(
    val links: Array<LinkResource>? = null,
    val place: Array<String>? = null,
    val plane: SeatMapPlaneResource? = null,
    val seatMapResource: SeatMapResource? = null,
    val type: Type? = null,
) {
    enum class Type(val value: String) {
        DEPARTURE("DEPARTURE"),
        RETURN("RETURN"),
    }
}
