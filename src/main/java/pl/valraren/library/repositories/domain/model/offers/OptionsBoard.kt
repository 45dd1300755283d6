/*
 * Immutable value for one board option: its code, global type and name, plus whether it is
 * selected.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated("This object can be deleted when offers will be migrated to compose")
data class OptionsBoard(
    val code: String,
    val globalType: String,
    val name: String,
    val selected: Boolean
)
