/*
 * Maps a null Int to 0 and leaves other values unchanged.
 */
package pl.valraren.core.kotlin.extension

fun Int?.orZero(): Int {
    return if (this == null) 0 else this
}
