package pl.valraren.library.format.date

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import pl.valraren.library.format.date.model.Format

/**
 * This class allows formatting of date/time strings based on differing time zones or date/time strings without additional timezones.
 */
interface DateTimeFormatter {

    /**
     * Format date/time String to [Format.pattern]
     *
     * @param isoString DateTime according to ISO norm. See [Instant.toString] to check supported ISO format.
     * @param format Destination [Format] which contains target pattern for conversion.
     *
     * @return Formatted String
     */
    fun format(
        isoString: String,
        format: Format
    ): String

    /**
     * Format [Instant] time to [Format.pattern]
     *
     * @param instant [Instant] which is preferably received from server.
     *                          Can't be formatted using similar function without timezone, because instant has to be formatted into user local timezone first.
     *                          Instant is used to avoid differences in time zones between client and service.
     * @param format Destination [Format] which contains target pattern for conversion.
     *
     * @return Formatted String
     */
    fun format(
        instant: Instant,
        format: Format
    ): String

    /**
     * Format [LocalDate] time to [Format.pattern]
     *
     * Date stored in [LocalDate] has no information about client / server timezones.
     * Format can't be formatted using similar function with timezone, because result may be wrong.
     *
     * **Disclaimer!**
     * Creating a [LocalDate] variable from scratch may result in wrong value.
     * If received from server - use [String.parseToLocalDate] to get correct value.
     *
     * @param localDate [LocalDate] which is not involved with time zones and may be extracted from string value.
     * @param format Destination [Format] which contains target pattern for conversion.
     *
     * @return Formatted String
     */
    fun format(
        localDate: LocalDate,
        format: Format
    ): String
}
