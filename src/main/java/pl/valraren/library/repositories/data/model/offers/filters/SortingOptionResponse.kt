/*
 * One sorting option; unlike the filter models, its fields are required and non-null.
 */
package pl.valraren.library.repositories.data.model.offers.filters

data class SortingOptionResponse(
    val code: String,
    val name: String,
    val selected: Boolean,
)
