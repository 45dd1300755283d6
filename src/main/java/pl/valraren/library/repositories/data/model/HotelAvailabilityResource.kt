/*
 * Pairs a required availability description with an optional title.
 */
package pl.valraren.library.repositories.data.model

data class HotelAvailabilityResource(
    val availabilityDescription: String,
    val availabilityTitle: String?,
)
