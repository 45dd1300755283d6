/*
 * Tells whether remaining milliseconds fall between one second and five minutes inclusive.
 */
package pl.valraren.feature.checkout.common

fun Long.isTimeInRange(): Boolean = this in 1000..<SHOW_BANNER_REMAINING_TIME_MS + 1
private const val SHOW_BANNER_REMAINING_TIME_MS: Long = 5 * 60 * 1000
