/*
 * Holds one named category score, the item type of TripAdvisorHotelRating.subrating.
 */
package pl.valraren.library.repositories.domain.model.offers

data class TripAdvisorHotelSubrating(
    val name: String,
    val rating: Double
)
