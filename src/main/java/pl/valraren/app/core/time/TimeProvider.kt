package pl.valraren.app.core.time

import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The current time, in one place so that time-based rules (cache expiry, search dates) can be run
 * against another clock.
 */
open class TimeProvider @Inject constructor() {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    open fun now(): DateTime = DateTime(currentTimeMillis())
}
