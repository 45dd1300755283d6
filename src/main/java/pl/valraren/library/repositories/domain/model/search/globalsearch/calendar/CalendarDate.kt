/*
 * Immutable value pairing a date string with an enabled flag.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.calendar

data class CalendarDate(
    val localDateIso: String,
    val enabled: Boolean
)
