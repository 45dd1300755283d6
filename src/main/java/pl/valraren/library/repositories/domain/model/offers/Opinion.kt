/*
 * Immutable value holding an opinion's author, date, description, label and rating, all kept as
 * strings, the rating included.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated("This object can be deleted when offers will be migrated to compose")
data class Opinion(
    val author: String,
    val date: String,
    val description: String,
    val label: String,
    val rating: String
)
