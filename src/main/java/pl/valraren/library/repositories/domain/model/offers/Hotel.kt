/*
 * Immutable hotel value combining code, coordinates, name, standard, a rating and review list.
 */
package pl.valraren.library.repositories.domain.model.offers

data class Hotel(
    val hotelCode: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val rating: TripAdvisorHotelRating,
    val reviews: List<TripAdvisorHotelOpinion>,
    val standard: Float,
)
