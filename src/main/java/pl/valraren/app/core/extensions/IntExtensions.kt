/*
 * Null-to-zero and parity helpers for Int values.
 */
package pl.valraren.app.core.extensions

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Int.isEven(): Boolean = (this % 2 == 0)

fun Int?.toLongOrZero(): Long = this?.toLong() ?: 0L
