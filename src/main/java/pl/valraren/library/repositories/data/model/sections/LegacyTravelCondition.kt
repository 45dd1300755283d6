/*
 * Holds an optional label and url, both defaulting to null.
 */
package pl.valraren.library.repositories.data.model.sections

data class LegacyTravelCondition(
    val label: String? = null,
    val url: String? = null
)
