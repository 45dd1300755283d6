/*
 * Maps each java.time Month to the string resource of its full localized name, used by the MONTH
 * prefix in formats such as LongMonthYear. The when covers all twelve months, so no fallback is
 * needed.
 */
package pl.valraren.library.format.date.model

import androidx.annotation.StringRes
import java.time.Month
import pl.valraren.core.localization.R

@StringRes
fun Month.mapToNameResId(): Int = when (this) {
    Month.JANUARY -> R.string.month_january_text
    Month.FEBRUARY -> R.string.month_february_text
    Month.MARCH -> R.string.month_march_text
    Month.APRIL -> R.string.month_april_text
    Month.MAY -> R.string.month_may_text
    Month.JUNE -> R.string.month_june_text
    Month.JULY -> R.string.month_july_text
    Month.AUGUST -> R.string.month_august_text
    Month.SEPTEMBER -> R.string.month_september_text
    Month.OCTOBER -> R.string.month_october_text
    Month.NOVEMBER -> R.string.month_november_text
    Month.DECEMBER -> R.string.month_december_text
}
