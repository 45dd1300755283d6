package pl.valraren.core.datetime

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate

private const val FIRST_DAY_OF_MONTH: Int = 1

/**
 * @return First Day of current Month.
 */
fun LocalDate.toFirstDayOfMonth(): LocalDate =
    this.toJavaLocalDate().withDayOfMonth(FIRST_DAY_OF_MONTH).toKotlinLocalDate()

/**
 * @return First Day of Next Month.
 */
fun LocalDate.toFirstDayOfNextMonth(): LocalDate = toFirstDayOfMonth().plus(1, DateTimeUnit.MONTH)

/**
 * @return First Day of Last Month.
 */
fun LocalDate.toFirstDayOfPreviousMonth(): LocalDate = toFirstDayOfMonth().minus(1, DateTimeUnit.MONTH)

/**
 * @return Last Day of current Month.
 */
fun LocalDate.toLastDayOfMonth(): LocalDate = toFirstDayOfMonth().plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)

/**
 * @return Last Day of Next Month.
 */
fun LocalDate.toLastDayOfNextMonth(): LocalDate = toFirstDayOfMonth().plus(2, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)

/**
 * @return Last Day of Last Month.
 */
fun LocalDate.toLastDayOfPreviousMonth(): LocalDate = toFirstDayOfMonth().minus(1, DateTimeUnit.DAY)
