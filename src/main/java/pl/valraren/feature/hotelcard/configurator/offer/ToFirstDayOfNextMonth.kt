/*
 * Null-safe wrapper: a null date stays null, otherwise it moves to the first day of next month.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import kotlinx.datetime.LocalDate
import pl.valraren.core.datetime.toFirstDayOfNextMonth

internal data object ToFirstDayOfNextMonth : (LocalDate?) -> LocalDate? {
    override fun invoke(date: LocalDate?): LocalDate? = date?.toFirstDayOfNextMonth()
}
