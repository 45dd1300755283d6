/*
 * Maps a null Double to 0.0 and leaves other values unchanged.
 */
package pl.valraren.core.kotlin.extension

fun Double?.orZero(): Double {
    return if (this == null) 0.0 else this
}
