/*
 * Holds a named place's coordinates, plus its distance, type and color as text.
 */
package pl.valraren.library.repositories.domain.model.offers

data class NearbyPlace(
    val color: String,
    val distance: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val type: String,
)
