/*
 * Maps a null Float to 0f and leaves other values unchanged.
 */
package pl.valraren.core.kotlin.extension

fun Float?.orZero(): Float {
    return if (this == null) 0f else this
}
