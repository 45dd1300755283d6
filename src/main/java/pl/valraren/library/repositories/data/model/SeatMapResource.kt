/*
 * Describes a seat map as a rows-by-columns grid with seat places, corridor columns, flight
 * direction, and optional links and plane details.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("Legacy resource, use SeatMapResponse instead")
data class SeatMapResource(

    val columns: Int,

    val columnsWithCorridor: List<Int>,

    val flightType: FlightType,

    val places: List<SeatPlaceResource>,

    val rows: Int,

    val links: List<LinkResource>? = null,

    val plane: SeatMapPlaneResource? = null) {

    /**
     * Each constant's value string equals its own name.
     */
    enum class FlightType(val value: String) {
        DEPARTURE("DEPARTURE"),
        RETURN("RETURN")
    }
}
