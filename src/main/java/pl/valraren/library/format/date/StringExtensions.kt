/*
 * Lenient wrappers over the kotlinx-datetime ISO parsers: each logs an IllegalArgumentException as
 * a Timber warning and returns null, so callers can try several formats in turn.
 */
package pl.valraren.library.format.date

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

fun String.parseToInstant(): Instant? = try {
    toInstant()
} catch (e: IllegalArgumentException) {
    Timber.w(e)
    null
}

fun String.parseToLocalDate(): LocalDate? = try {
    toLocalDate()
} catch (e: IllegalArgumentException) {
    Timber.w(e)
    null
}

fun String.parseToLocalDateTime(): LocalDateTime? = try {
    toLocalDateTime()
} catch (e: IllegalArgumentException) {
    Timber.w(e)
    null
}
