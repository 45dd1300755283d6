/*
 * Joda DateTime helpers: an inclusive after-comparison and null-tolerant formatting with the app's
 * default formatter.
 */
package pl.valraren.app.core.extensions

import org.joda.time.DateTime
import pl.valraren.app.core.Constants

fun DateTime.isAfterOrEqual(dateTime: DateTime): Boolean {
    return this.isAfter(dateTime) || this.isEqual(dateTime)
}

fun DateTime?.toDefaultFormat(): String? {
    return this?.toString(Constants.DEFAULT_DATE_FORMATTER)
}
