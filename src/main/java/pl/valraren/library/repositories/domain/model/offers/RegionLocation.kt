/*
 * Optional region coordinates, where either value may be missing and defaults to null.
 */
package pl.valraren.library.repositories.domain.model.offers

data class RegionLocation(
    val latitude: Float? = null,
    val longitude: Float? = null,
)
