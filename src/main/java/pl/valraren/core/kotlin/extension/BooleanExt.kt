/*
 * Helpers for nullable Booleans: ifTrue runs its block only on true, and null otherwise falls back
 * to a fixed default.
 */
package pl.valraren.core.kotlin.extension

inline fun <R> Boolean?.ifTrue(block: () -> R?): R? {
    return if (this == true) block() else null
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
