package pl.valraren.core.datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * The current time and the time zone it is read in.
 */
interface Clock {

    fun now(): Instant

    fun zone(): TimeZone
}
