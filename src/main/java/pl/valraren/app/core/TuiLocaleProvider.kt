/*
 * Backs the provider with device defaults. Each getter reads the system clock, default locale and
 * default zone on every call, so a settings change shows up on the next call. The format methods
 * parse their input with the given pattern, then print it with a localized formatter in the
 * current locale.
 */
package pl.valraren.app.core

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

class TuiLocaleProvider @Inject constructor() : LocaleProvider {

    override val currentLocalDateTime: LocalDateTime
        get() = LocalDateTime.now()

    /**
     * Converts the local time back to millis through the system zone. In a daylight-saving
     * overlap, atZone picks the earlier offset.
     */
    override val currentTimeInMillis: Long
        get() = currentLocalDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    override val locale: Locale
        get() = Locale.getDefault()

    override val zoneId: ZoneId
        get() = ZoneId.systemDefault()

    /**
     * Throws DateTimeParseException if the input does not match originDatePattern. The pattern
     * must yield a full date, or formatting fails.
     */
    override fun formatDate(date: String, originDatePattern: String, formatStyle: FormatStyle): String {
        val temporal =
            DateTimeFormatter.ofPattern(originDatePattern).parse(date)

        val dateTimeFormatter =
            DateTimeFormatter.ofLocalizedDate(formatStyle)
                .withLocale(locale)
                .withZone(ZoneId.systemDefault())

        return dateTimeFormatter.format(temporal)
    }

    override fun formatDate(millis: Long, formatStyle: FormatStyle): String {
        val dateTimeFormatter =
            DateTimeFormatter.ofLocalizedDate(formatStyle)
                .withLocale(locale)
                .withZone(ZoneId.systemDefault())

        // The instant is first shifted into the system zone, so the printed date is the local
        // calendar day for those millis.
        val localDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

        return dateTimeFormatter.format(localDate)
    }

    /**
     * Parses with a time-only pattern; the parsed value must carry the hour and minute for the
     * localized time formatter to print it.
     */
    override fun formatTime(time: String, originTimePattern: String, formatStyle: FormatStyle): String {
        val temporal =
            DateTimeFormatter.ofPattern(originTimePattern).parse(time)

        val dateTimeFormatter =
            DateTimeFormatter.ofLocalizedTime(formatStyle)
                .withLocale(locale)
                .withZone(ZoneId.systemDefault())

        return dateTimeFormatter.format(temporal)
    }
}
