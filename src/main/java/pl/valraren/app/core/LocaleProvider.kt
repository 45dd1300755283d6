/*
 * Gives callers the current clock, locale and zone. It also turns date or time strings, or epoch
 * millis, into localized text, in the SHORT style by default.
 */
package pl.valraren.app.core

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale

interface LocaleProvider {
    val currentLocalDateTime: LocalDateTime
    val currentTimeInMillis: Long
    val locale: Locale
    val zoneId: ZoneId

    /**
     * The pattern describes how to parse the input string, not the output, which always follows
     * formatStyle.
     */
    fun formatDate(
        date: String,
        originDatePattern: String = DEFAULT_DATE_PATTERN,
        formatStyle: FormatStyle = FormatStyle.SHORT
    ): String

    fun formatDate(millis: Long, formatStyle: FormatStyle = FormatStyle.SHORT): String

    fun formatTime(
        time: String,
        originTimePattern: String = DEFAULT_TIME_PATTERN,
        formatStyle: FormatStyle = FormatStyle.SHORT
    ): String

    companion object {
        const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd"
        const val DEFAULT_TIME_PATTERN = "HH:mm:ss"
        const val DEFAULT_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
