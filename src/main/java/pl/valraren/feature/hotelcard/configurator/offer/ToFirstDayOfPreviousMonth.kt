/*
 * Passes null through; any other date becomes the first day of the month before it.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import kotlinx.datetime.LocalDate
import pl.valraren.core.datetime.toFirstDayOfPreviousMonth

internal data object ToFirstDayOfPreviousMonth : (LocalDate?) -> LocalDate? {
    override fun invoke(date: LocalDate?): LocalDate? = date?.toFirstDayOfPreviousMonth()
}
