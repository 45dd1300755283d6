/*
 * Helpers for nullable Strings: ifNotNullOrEmpty and orDefault treat empty like null, while orZero
 * replaces only null.
 */
package pl.valraren.core.kotlin.extension

inline fun <T> String?.ifNotNullOrEmpty(action: (String) -> T): T? {
    return if (this != null && isNotEmpty()) action(this) else null
}

fun String?.orZero(): String {
    return this ?: "0"
}

fun String?.orDefault(default: String): String {
    return if (this.isNullOrEmpty()) {
        return default
    } else {
        this
    }
}

/**
 * Null stays null, and only the empty string becomes null.
 */
fun String?.emptyToNull(): String? {
    return if (this?.isEmpty() == true) null else this
}
