/*
 * Immutable filter state: two texts, a CalendarDate list and four nullable strings for selection
 * and bounds.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.calendar

data class CalendarFilter(
    val label: String,
    val placeholder: String,
    val dates: List<CalendarDate>,
    val selectedFrom: String?,
    val selectedTo: String?,
    val maxDate: String?,
    val minDate: String?
)
