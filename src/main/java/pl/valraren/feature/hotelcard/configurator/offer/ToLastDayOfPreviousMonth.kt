/*
 * Null-safe: null stays null, others map to the last day of the previous month.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import kotlinx.datetime.LocalDate
import pl.valraren.core.datetime.toLastDayOfPreviousMonth

internal data object ToLastDayOfPreviousMonth : (LocalDate?) -> LocalDate? {
    override fun invoke(date: LocalDate?): LocalDate? = date?.toLastDayOfPreviousMonth()
}
