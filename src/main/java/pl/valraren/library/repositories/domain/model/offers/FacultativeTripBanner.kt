/*
 * Immutable banner data: two description texts, an image URL, a link and a string list.
 */
package pl.valraren.library.repositories.domain.model.offers

data class FacultativeTripBanner(
    val additionalDescription: String,
    val description: String,
    val imageUrl: String,
    val link: String,
    val uspList: List<String>
)
