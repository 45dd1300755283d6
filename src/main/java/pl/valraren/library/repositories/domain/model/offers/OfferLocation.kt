/*
 * A labelled map point, with latitude and longitude held as Double.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferLocation(
    val label: String,
    val latitude: Double,
    val longitude: Double
)
