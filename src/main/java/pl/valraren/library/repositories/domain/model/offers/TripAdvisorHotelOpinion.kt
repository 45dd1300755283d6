/*
 * Holds one hotel review; its date stays an unparsed string.
 */
package pl.valraren.library.repositories.domain.model.offers

data class TripAdvisorHotelOpinion(
    val author: String,
    val date: String,
    val description: String,
    val rating: Double,
    val title: String
)
