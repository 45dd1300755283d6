/*
 * Converts dates between ISO-8601 strings and a legacy wrapper whose text uses the long
 * day-month-year pattern from Format. Both directions log a parse failure and return null instead
 * of throwing.
 */
package pl.valraren.library.repositories.data.mapper.date

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

import timber.log.Timber

/**
 * A getter, so a new formatter is built on every access.
 */
private val legacyDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern(Format.LongDayMonthYear.pattern)

fun LegacyLocalDate.toIsoString(): String? {
    return try {
        LocalDate.parse(value, legacyDateFormatter).toString()
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        null
    }
}

/**
 * The receiver must be in ISO yyyy-MM-dd form, since LocalDate.parse uses the ISO formatter here.
 */
fun String.toLegacyLocalDate(): LegacyLocalDate? {
    return try {
        LocalDate.parse(this)
            .format(legacyDateFormatter)
            .let(::LegacyLocalDate)
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        null
    }
}
