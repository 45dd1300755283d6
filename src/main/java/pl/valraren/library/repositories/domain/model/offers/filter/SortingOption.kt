/*
 * One sort choice with code, display name and selected flag.
 */
package pl.valraren.library.repositories.domain.model.offers.filter

data class SortingOption(
    val sortCode: String,
    val name: String,
    val isSelected: Boolean
)
