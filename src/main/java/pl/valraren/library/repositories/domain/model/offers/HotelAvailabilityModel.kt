/*
 * Hotel availability text; title is nullable, description is never null.
 */
package pl.valraren.library.repositories.domain.model.offers

data class HotelAvailabilityModel(
    val availabilityDescription: String,
    val availabilityTitle: String?,
)
