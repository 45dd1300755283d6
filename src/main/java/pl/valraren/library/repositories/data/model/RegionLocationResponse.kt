/*
 * Holds a region's latitude and longitude as Floats, each defaulting to null.
 */
package pl.valraren.library.repositories.data.model

data class RegionLocationResponse(
    val latitude: Float? = null,
    val longitude: Float? = null
)
