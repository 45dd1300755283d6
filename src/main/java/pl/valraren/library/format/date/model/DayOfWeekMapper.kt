/*
 * Maps each java.time DayOfWeek to the string resource of its full or short localized name. The
 * formatter resolves these through Context.getString to build weekday prefixes.
 */
package pl.valraren.library.format.date.model

import androidx.annotation.StringRes
import java.time.DayOfWeek
import pl.valraren.core.localization.R

/**
 * Full names feed the WEEKDAY_WITH_COMMA prefix.
 */
@StringRes
fun DayOfWeek.mapToNameResId(): Int = when (this) {
    DayOfWeek.MONDAY -> R.string.day_of_week_monday_text
    DayOfWeek.TUESDAY -> R.string.day_of_week_tuesday_text
    DayOfWeek.WEDNESDAY -> R.string.day_of_week_wednesday_text
    DayOfWeek.THURSDAY -> R.string.day_of_week_thursday_text
    DayOfWeek.FRIDAY -> R.string.day_of_week_friday_text
    DayOfWeek.SATURDAY -> R.string.day_of_week_saturday_text
    DayOfWeek.SUNDAY -> R.string.day_of_week_sunday_text
}

/**
 * Short names feed the SHORT_WEEKDAY prefix, which the formatter follows with a single space
 * rather than a comma.
 */
@StringRes
fun DayOfWeek.mapToShortNameResId(): Int = when (this) {
    DayOfWeek.MONDAY -> R.string.day_of_week_monday_short_text
    DayOfWeek.TUESDAY -> R.string.day_of_week_tuesday_short_text
    DayOfWeek.WEDNESDAY -> R.string.day_of_week_wednesday_short_text
    DayOfWeek.THURSDAY -> R.string.day_of_week_thursday_short_text
    DayOfWeek.FRIDAY -> R.string.day_of_week_friday_short_text
    DayOfWeek.SATURDAY -> R.string.day_of_week_saturday_short_text
    DayOfWeek.SUNDAY -> R.string.day_of_week_sunday_short_text
}
