/*
 * Holds a rating with its label, review count and type, all kept as text.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated("This object can be deleted when offers will be migrated to compose")
data class Rating(
    val label: String,
    val numberOfReviews: String,
    val rating: String,
    val type: String
)
