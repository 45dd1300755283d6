/*
 * Maps a null Long to 0L and leaves other values unchanged.
 */
package pl.valraren.core.kotlin.extension

fun Long?.orZero(): Long {
    return if (this == null) 0L else this
}
