/*
 * Immutable seat layout for one flight leg: the grid size, which columns border a corridor, and
 * every seat place on that grid.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class SeatsMap(
    val columns: Int,
    val columnsWithCorridor: List<Int>,
    val flightType: FlightType,
    val places: List<SeatPlace>,
    val rows: Int
) {
    /**
     * Marks which leg of the trip the map describes.
     */
    enum class FlightType {
        DEPARTURE, RETURN
    }

    data class SeatPlace(
        val available: Boolean,
        val code: String,
        val column: Int,
        val price: Double,
        val reserved: Boolean,
        val row: Int
    )
}
