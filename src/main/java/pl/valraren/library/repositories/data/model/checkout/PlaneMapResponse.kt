/*
 * Describes plane seat maps, one per content entry, each with grid size, corridor columns, flight
 * direction and seats; every property is nullable and defaults to null.
 */
package pl.valraren.library.repositories.data.model.checkout

data class PlaneMapResponse(
    val content: List<SeatsMapResponse>? = null
) {
    data class SeatsMapResponse(
        val columns: Int? = null,
        val columnsWithCorridor: List<Int>? = null,
        val flightType: FlightTypeResponse? = null,
        val places: List<SeatPlaceResponse>? = null,
        val rows: Int? = null
    ) {
        /**
         * One seat, located by row and column, carrying a list of prices.
         */
        data class SeatPlaceResponse(
            val available: Boolean? = null,
            val code: String? = null,
            val column: Int? = null,
            val prices: List<Double>? = null,
            val reserved: Boolean? = null,
            val row: Int? = null
        )
        enum class FlightTypeResponse {
            DEPARTURE,
            RETURN
        }
    }
}
