package pl.valraren.library.format.iso

import javax.inject.Inject
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/**
 * Converts between ISO dates ("2024-03-05") and the epoch milliseconds of date pickers, which
 * stand for the day's midnight in UTC.
 */
class IsoDateParser @Inject constructor() {

    /**
     * The time part of an ISO date-time, e.g. "2024-03-05T10:00:00", is ignored; an empty text (no
     * date chosen yet, as for a child just added in the participants picker) gives 0.
     *
     * @throws IllegalArgumentException when the text starts with no ISO date
     */
    fun isoDateToEpochMillis(isoDate: String): Long = if (isoDate.isEmpty()) 0 else
        LocalDate.parse(isoDate.substringBefore('T')).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()

    fun toIsoStringDate(millis: Long): String =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date.toString()
}
