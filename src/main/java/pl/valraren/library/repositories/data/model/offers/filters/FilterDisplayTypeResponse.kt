/*
 * Whether a filter allows a single choice or several.
 */
package pl.valraren.library.repositories.data.model.offers.filters

enum class FilterDisplayTypeResponse { SINGLE_CHOICE, MULTIPLE_CHOICE }
