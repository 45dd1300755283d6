/*
 * Requests seats, named by strings, for a single trip direction.
 */
package pl.valraren.library.repositories.data.model

@Deprecated(message = "Use SeatsReservationRequest instead")
data class LegacySeatsReservationRequest(
    val places: Array<String>,
    val type: Type
) {
    /**
     * Each constant carries its own name as its string value.
     */
    enum class Type(val value: String) {
        DEPARTURE("DEPARTURE"),
        RETURN("RETURN")
    }
}
