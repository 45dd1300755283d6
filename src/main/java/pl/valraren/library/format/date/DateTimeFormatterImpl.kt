/*
 * Turns ISO strings, instants and local dates into display text for a Format. Each public overload
 * narrows its input to a java.time value and ends in the private accessor overload, which joins a
 * localized prefix, the pattern output and an appendix. Instants are shifted into clock's zone
 * first, while LocalDate input never is.
 */
package pl.valraren.library.format.date

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.temporal.TemporalAccessor
import javax.inject.Inject
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import pl.valraren.core.datetime.Clock
import pl.valraren.library.format.date.model.AppendixType
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.date.model.PrefixType
import pl.valraren.library.format.date.model.mapToNameResId
import pl.valraren.library.format.date.model.mapToShortNameResId

class DateTimeFormatterImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val clock: Clock
) : DateTimeFormatter {

    /**
     * Weekday and month names come from localized string resources. Each non-empty prefix carries
     * its own trailing separator, so the pattern output starts directly after it.
     */
    private fun parsePrefix(
        prefixType: PrefixType,
        localDate: LocalDate
    ): String = when (prefixType) {
        PrefixType.NONE -> ""
        PrefixType.WEEKDAY_WITH_COMMA -> "${context.getString(localDate.dayOfWeek.mapToNameResId())}, "
        PrefixType.SHORT_WEEKDAY -> "${context.getString(localDate.dayOfWeek.mapToShortNameResId())} "
        PrefixType.MONTH -> "${context.getString(localDate.month.mapToNameResId())} "
    }

    private fun parsePrefix(
        prefixType: PrefixType,
        localDateTime: LocalDateTime
    ): String = when (prefixType) {
        PrefixType.NONE -> ""
        PrefixType.WEEKDAY_WITH_COMMA -> "${context.getString(localDateTime.dayOfWeek.mapToNameResId())}, "
        PrefixType.SHORT_WEEKDAY -> "${context.getString(localDateTime.dayOfWeek.mapToShortNameResId())} "
        PrefixType.MONTH -> "${context.getString(localDateTime.month.mapToNameResId())} "
    }

    /**
     * Only NONE is listed, so the appendix is always an empty string.
     */
    private fun parseAppendix(appendixType: AppendixType): String = when(appendixType) {
        AppendixType.NONE -> ""
    }

    override fun format(
        isoString: String,
        format: Format
    ): String =
        when {
            // Parsers are tried from most to least specific: "2024-03-05T14:30:00Z" parses as an
            // Instant, "2024-03-05T14:30" as a LocalDateTime and "2024-03-05" as a LocalDate. The
            // matching parser runs twice, once in the condition and once for the value, and each
            // earlier failure logs a warning. A string that none of them parses returns an empty
            // string.
            isoString.parseToInstant()?.let {
                format(
                    instant = it,
                    format = format
                )
            } != null ->
                isoString.parseToInstant()?.let {
                    format(
                        instant = it,
                        format = format
                    )
                }
            isoString.parseToLocalDateTime()?.let {
                format(
                    localDateTime = it,
                    format = format
                )
            } != null ->
                isoString.parseToLocalDateTime()?.let {
                    format(
                        localDateTime = it,
                        format = format
                    )
                }
            isoString.parseToLocalDate()?.let {
                format(
                    format = format,
                    localDate = it
                )
            } != null ->
                isoString.parseToLocalDate()?.let {
                    format(
                        format = format,
                        localDate = it
                    )
                }
            else -> ""
        } ?: ""

    /**
     * Because the conversion uses clock's zone, one instant can print a different day or hour on
     * devices in other zones.
     */
    override fun format(
        instant: Instant,
        format: Format
    ): String = format(instant.toLocalDateTime(clock.zone()), format)

    private fun format(
        localDateTime: LocalDateTime,
        format: Format
    ): String = format(
        prefix = parsePrefix(format.prefixType, localDateTime),
        accessor = localDateTime.toJavaLocalDateTime(),
        format = format
    )

    /**
     * No zone shift is applied here. A pattern with hour or minute fields cannot be resolved from
     * a date alone and makes java.time throw.
     */
    override fun format(
        localDate: LocalDate,
        format: Format
    ): String = format(
        parsePrefix(format.prefixType, localDate),
        localDate.toJavaLocalDate(),
        format
    )

    /**
     * Example: WeekDayCommaDayMonthYearCommaTime on 2024-03-05T14:30 gives the localized Tuesday
     * name, then ", 5.03.2024, 14:30", then the empty appendix. Text fields such as MMMM follow
     * java.time's default locale.
     */
    private fun format(
        prefix: String,
        accessor: TemporalAccessor,
        format: Format
    ): String {
        val appendix = parseAppendix(format.appendixType)
        return prefix
            .plus(java.time.format.DateTimeFormatter.ofPattern(format.pattern).format(accessor))
            .plus(appendix)
    }
}
