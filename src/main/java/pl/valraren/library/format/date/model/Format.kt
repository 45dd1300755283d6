/*
 * Closed set of display formats, each pairing a java.time pattern with an optional prefix, and
 * every object keeps the default NONE appendix. DateTimeFormatterImpl prints the prefix, then the
 * pattern output, then the appendix.
 */
package pl.valraren.library.format.date.model

sealed class Format(
    val prefixType: PrefixType = PrefixType.NONE,
    val pattern: String = "",
    val appendixType: AppendixType = AppendixType.NONE
) {

    data object SimpleDayMonthYear: Format(
        pattern = "dd.MM.yyyy"
    )

    data object LongDayMonthYear: Format(
        pattern = "dd.MM.yyyy"
    )

    data object LongDayMonthYearCommaTime: Format(
        pattern = "dd.MM.yyyy, HH:mm"
    )

    data object LongDayMonth: Format(
        pattern = "dd.MM"
    )

    data object LongDayLongMonthYear: Format(
        pattern = "dd MMMM yyyy"
    )

    data object YearMonthDaySpaceHoursMinutesSeconds: Format(
        pattern = "yyyy-MM-dd HH:mm:ss"
    )

    /**
     * The d is unpadded, so the fifth prints as 5 while MM keeps 03.
     */
    data object WeekDayCommaDayMonthYearCommaTime: Format(
        prefixType = PrefixType.WEEKDAY_WITH_COMMA,
        pattern = "d.MM.yyyy, HH:mm"
    )

    data object ShortWeekdayDayMonth: Format(
        prefixType = PrefixType.SHORT_WEEKDAY,
        pattern = "dd.MM"
    )

    data object HourMinutes: Format(
        pattern = "HH:mm"
    )

    /**
     * The month name comes from the prefix, so only the year is patterned, giving "<month name>
     * 2024" with a space between them.
     */
    data object LongMonthYear: Format(
        prefixType = PrefixType.MONTH,
        pattern = "yyyy"
    )

    data object HoursMinutesCommaDayMonthYear: Format(
        pattern = "HH:mm, dd.MM.yyyy"
    )
}
