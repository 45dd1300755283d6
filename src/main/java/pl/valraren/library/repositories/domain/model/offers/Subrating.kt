/*
 * Holds a single label and value pair as two strings.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated("This object can be deleted when offers will be migrated to compose")
data class Subrating(
    val label: String,
    val value: String
)
