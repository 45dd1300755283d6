/*
 * Null-safe: a null date yields null, others map to the last day of next month.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import kotlinx.datetime.LocalDate
import pl.valraren.core.datetime.toLastDayOfNextMonth

internal data object ToLastDayOfNextMonth : (LocalDate?) -> LocalDate? {
    override fun invoke(date: LocalDate?): LocalDate? = date?.toLastDayOfNextMonth()
}
