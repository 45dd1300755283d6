package pl.valraren.feature.search.periodpicker.design

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The [CalendarModel] encapsulates platform calendar operations used by the date pickers. */
abstract class CalendarModel(
    /** The default [Locale] used for this [CalendarModel]. */
    val locale: Locale,
) {

    /**
     * Returns a [CalendarDate] that represents today in the constructed calendar model.
     */
    abstract val today: CalendarDate

    /**
     * Returns the canonical date specified by the [timeInMillis] value. This means that the year,
     * month, etc. are determined and calendar field values for this time are set.
     */
    abstract fun getCanonicalDate(timeInMillis: Long): CalendarDate

    /**
     * Returns a [CalendarMonth] that represents the [year] and [month] combination.
     *
     * @param year The calendar year.
     * @param month The calendar month.
     */
    abstract fun getMonth(year: Int, month: Int): CalendarMonth

    /**
     * Returns a [CalendarMonth] that corresponds to the given [Long] representation of UTC
     * milliseconds from the epoch.
     *
     * @param timeInMillis The [Long] milliseconds to return a [CalendarMonth] for.
     */
    abstract fun getMonth(timeInMillis: Long): CalendarMonth

    /**
     * Returns a [CalendarMonth] that corresponds to the given date value.
     *
     * @param date The [CalendarDate] to return a [CalendarMonth] for.
     */
    abstract fun getMonth(date: CalendarDate): CalendarMonth

    /**
     * Returns a [CalendarMonth] that is after (ahead of) the given
     * [CalendarMonth] by the given number of months.
     *
     * @param from The reference [CalendarMonth] to add to.
     * @param addedMonthsCount The number of months to add to [from].
     */
    abstract fun plusMonths(from: CalendarMonth, addedMonthsCount: Int): CalendarMonth

    /**
     * Returns a [CalendarMonth] that is before (behind) the given
     * [CalendarMonth] by the given number of months.
     *
     * @param from The reference [CalendarMonth] from which to subtract.
     * @param subtractedMonthsCount The number of months to subtract from [from].
     */
    abstract fun minusMonths(from: CalendarMonth, subtractedMonthsCount: Int): CalendarMonth

    /**
     * Formats the given month year represented by [monthMillis] in milliseconds to a [String]
     * value.
     */
    fun formatMonthYear(monthMillis: Long): String {
        // A new formatter is built on each call. "LLLL" is the stand-alone month name, the form
        // used without a day number.
        val format = SimpleDateFormat(FullMonthYearDateFormat, locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val monthYear = format.format(monthMillis)
        // The empty check keeps substring from throwing on an empty result.
        if (monthYear.isNotEmpty()) {
            // Only the first character is upper-cased, using root-locale rules so the device
            // language cannot change the mapping. For example, "styczeń 2024" becomes "Styczeń
            // 2024".
            return monthYear.substring(0, 1).uppercase(Locale.ROOT) + monthYear.substring(1)
        }
        return ""
    }

    /** Returns the first day of the week for the given locale. */
    abstract val firstDayOfWeek: Int

    /**
     * Returns the names of weekdays for the given locale. The returned [Pair] list contains the
     * shortest and the long format of the weekday name.
     */
    abstract val weekdayNames: List<Pair<String, String>>

    /**
     * Returns a [CalendarDate] for the provided [date] and the defined [pattern], or null if it
     * can't be parsed.
     */
    abstract fun parse(date: String, pattern: String): CalendarDate?

    /**
     * Formats the given UTC time to a [String] value with the given [pattern] and [locale].
     */
    abstract fun formatWithPattern(
        utcTimeMillis: Long,
        pattern: String,
        locale: Locale,
    ): String

    /**
     * Formats the [CalendarMonth] using a skeleton format. A skeleton is a pattern containing only
     * the variable fields, e.g. "MMMd" is a skeleton that can match "MMMd", "MMMMd", "MMMMEd" and
     * other patterns. For example, for the `en_US` locale and a given date of 10/16/2022 then a
     * skeleton of `yMd` would give the standard short date format, i.e. `10/16/2022` while `yMMMMEd`
     * would give `Sunday, October 16, 2022` on that locale.
     *
     * @param month The [CalendarMonth] to format.
     * @param skeleton The skeleton format used to format a month.
     * @param locale The locale to use when formatting.
     */
    fun formatWithSkeleton(month: CalendarMonth, skeleton: String, locale: Locale = this.locale): String {
        // The key is "S:" + skeleton + language tag, for example "S:yMMMdpl-PL". Both
        // formatWithSkeleton overloads build keys the same way, so they share cached patterns.
        val parsedSkeleton = "S:$skeleton${locale.toLanguageTag()}"
        // Caches the best pattern for a given skeleton and locale.
        val format =
            formatterCache.getOrPut(parsedSkeleton) {
                // The platform pattern lookup runs only on a cache miss. After that, the same
                // skeleton and locale reuse the stored pattern.
                DateFormat.getBestDateTimePattern(locale, skeleton)
            }.toString()
        // A month is formatted from its start instant, so day fields in the skeleton show the
        // first day of that month.
        return formatWithPattern(month.startUtcTimeMillis, format, locale)
    }

    /**
     * Formats the [CalendarDate] using a skeleton format. A skeleton is a pattern containing only
     * the variable fields, e.g. "MMMd" is a skeleton that can match "MMMd", "MMMMd", "MMMMEd" and
     * other patterns. For example, for the `en_US` locale and a given date of 10/16/2022 then a
     * skeleton of `yMd` would give the standard short date format, i.e. `10/16/2022` while `yMMMMEd`
     * would give `Sunday, October 16, 2022` on that locale.
     *
     * @param date The [CalendarDate] to format.
     * @param skeleton The skeleton format used to format a date.
     * @param locale The locale to use when formatting.
     */
    @Suppress("ktlint:standard:chain-method-continuation")
    fun formatWithSkeleton(date: CalendarDate, skeleton: String, locale: Locale = this.locale): String {
        // The key format matches the CalendarMonth overload, so a skeleton resolved by either
        // overload is reused by the other.
        val parsedSkeleton = "S:$skeleton${locale.toLanguageTag()}"
        // Caches the best pattern for a given skeleton and locale.
        val format =
            formatterCache.getOrPut(parsedSkeleton) {
                DateFormat.getBestDateTimePattern(locale, skeleton)
            }.toString()
        // The date is formatted from its UTC millis, not from its year, month and day fields.
        return formatWithPattern(date.utcTimeMillis, format, locale)
    }

    /**
     * Returns the day of the week as an integer.
     */
    abstract fun getDayOfWeek(date: CalendarDate): Int

    // A cache of date patterns with their skeleton and locale as their key.
    internal val formatterCache = mutableMapOf<String, Any>()

    companion object {
        // A full month and year format, for example "LLLL yyyy".
        private const val FullMonthYearDateFormat = "LLLL yyyy"
    }
}
