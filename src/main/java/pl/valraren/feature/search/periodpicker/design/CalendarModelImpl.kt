/*
 * The class turns epoch milliseconds, year-month pairs and date strings into CalendarDate and
 * CalendarMonth values for a month grid, reading every instant in UTC so each day is keyed by its
 * UTC midnight. The private getMonth(LocalDate) builds every month: the public getMonth overloads
 * and the month arithmetic reduce their input to the 1st of a month and pass it there. The
 * constructor's locale fixes the first weekday, and through it each month's leading blank cells,
 * as well as the weekday names. today is the odd one out, taken in the device's default zone
 * before being stamped with UTC midnight.
 */
package pl.valraren.feature.search.periodpicker.design

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.DecimalStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * A [CalendarModel] on java.time; every date is a UTC day.
 */
internal class CalendarModelImpl(locale: Locale) : CalendarModel(locale) {

    /**
     * Recomputed on every read. LocalDate.now() uses the system default zone, so around midnight
     * this day can differ from the UTC day of the current instant.
     */
    override val today: CalendarDate
        get() = LocalDate.now().toCalendarDate()

    /**
     * ISO numbering, Monday 1 to Sunday 7: 1 for a Monday-first locale, 7 for a Sunday-first one.
     */
    override val firstDayOfWeek: Int = WeekFields.of(locale).firstDayOfWeek.value

    /**
     * Always in Monday-to-Sunday order whatever the locale's first weekday; each pair is the full
     * name, then the narrow one.
     */
    override val weekdayNames: List<Pair<String, String>> =
        DayOfWeek.values().map {
            it.getDisplayName(TextStyle.FULL, locale) to it.getDisplayName(TextStyle.NARROW, locale)
        }

    override fun getCanonicalDate(timeInMillis: Long): CalendarDate =
        Instant.ofEpochMilli(timeInMillis).atZone(utcTimeZoneId).toLocalDate().toCalendarDate()

    override fun getMonth(timeInMillis: Long): CalendarMonth =
        getMonth(Instant.ofEpochMilli(timeInMillis).atZone(utcTimeZoneId).toLocalDate().withDayOfMonth(1))

    override fun getMonth(date: CalendarDate): CalendarMonth = getMonth(LocalDate.of(date.year, date.month, 1))

    override fun getMonth(year: Int, month: Int): CalendarMonth = getMonth(LocalDate.of(year, month, 1))

    /**
     * Same 1 to 7 numbering as firstDayOfWeek, so the two can be subtracted directly.
     */
    override fun getDayOfWeek(date: CalendarDate): Int = date.toLocalDate().dayOfWeek.value

    override fun plusMonths(from: CalendarMonth, addedMonthsCount: Int): CalendarMonth {
        // A zero or negative count returns the input unchanged rather than moving backwards;
        // minusMonths behaves the same way.
        if (addedMonthsCount <= 0) return from
        return getMonth(from.toLocalDate().plusMonths(addedMonthsCount.toLong()))
    }

    override fun minusMonths(from: CalendarMonth, subtractedMonthsCount: Int): CalendarMonth {
        if (subtractedMonthsCount <= 0) return from
        return getMonth(from.toLocalDate().minusMonths(subtractedMonthsCount.toLong()))
    }

    /**
     * The locale passed here is used instead of the constructor's, and DecimalStyle.of makes
     * digits follow that locale's conventions.
     */
    override fun formatWithPattern(utcTimeMillis: Long, pattern: String, locale: Locale): String =
        DateTimeFormatter.ofPattern(pattern, locale)
            .withDecimalStyle(DecimalStyle.of(locale))
            .format(Instant.ofEpochMilli(utcTimeMillis).atZone(utcTimeZoneId).toLocalDate())

    override fun parse(date: String, pattern: String): CalendarDate? =
        try {
            // Uses the default locale to read the pattern. Text that fails to parse gives null,
            // but an invalid pattern still throws IllegalArgumentException.
            LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern)).toCalendarDate()
        } catch (exception: DateTimeParseException) {
            null
        }

    private fun getMonth(firstDayLocalDate: LocalDate): CalendarMonth {
        // Empty cells before the 1st: with Monday as the first weekday, a month starting on a
        // Wednesday has two.
        val difference = firstDayLocalDate.dayOfWeek.value - firstDayOfWeek
        // Sunday-first example: firstDayOfWeek 7, month starting Tuesday (2): 2 - 7 = -5, plus 7
        // gives 2 blank cells (Sunday, Monday).
        val daysFromStartOfWeekToFirstOfMonth = if (difference < 0) difference + DaysInWeek else difference
        return CalendarMonth(
            year = firstDayLocalDate.year,
            month = firstDayLocalDate.monthValue,
            numberOfDays = firstDayLocalDate.lengthOfMonth(),
            daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth,
            startUtcTimeMillis = firstDayLocalDate.toUtcMillis(),
        )
    }

    private fun CalendarMonth.toLocalDate(): LocalDate = LocalDate.of(year, month, 1)

    private fun CalendarDate.toLocalDate(): LocalDate = LocalDate.of(year, month, dayOfMonth)

    private fun LocalDate.toCalendarDate(): CalendarDate =
        CalendarDate(year = year, month = monthValue, dayOfMonth = dayOfMonth, utcTimeMillis = toUtcMillis())

    /**
     * Midnight in UTC, so every day lands on a multiple of 86,400,000 ms; 1970-01-02 gives
     * 86,400,000.
     */
    private fun LocalDate.toUtcMillis(): Long = atTime(LocalTime.MIDNIGHT).atZone(utcTimeZoneId).toInstant().toEpochMilli()

    private companion object {
        const val DaysInWeek = 7
        val utcTimeZoneId: ZoneId = ZoneId.of("UTC")
    }
}
