/*
 * Holds one airport entry with its code, enabled and selected flags, and coordinates kept as
 * strings.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.airport

data class Airport(
    val label: String,
    val code: String,
    val enabled: Boolean,
    val selected: Boolean,
    val latitude: String,
    val longitude: String,
)
