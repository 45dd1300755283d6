/*
 * Gives Clock the device's current instant and default time zone, both read anew on each call.
 */
package pl.valraren.core.datetime

import javax.inject.Inject
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * The device's clock and time zone.
 */
class SystemClock @Inject constructor() : Clock {

    override fun now(): Instant = kotlinx.datetime.Clock.System.now()

    override fun zone(): TimeZone = TimeZone.currentSystemDefault()
}
