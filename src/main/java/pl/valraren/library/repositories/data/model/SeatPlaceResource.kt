/*
 * Legacy seat cell: row and column position, code, availability and reservation flags, and an
 * optional price list.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("Legacy model, use SeatPlaceResponse.")
data class SeatPlaceResource(
    val available: Boolean,
    val code: String,
    val column: Int,
    val prices: List<Double>?,
    val reserved: Boolean,
    val row: Int
)
