/*
 * Null-default and null-guard helpers: nullable primitives collapse to false, true or zero, and
 * the whenNotNull family runs a block only when every input is non-null.
 */
package pl.valraren.app.core.extensions

/**
 * Only returns the predicate's result; nothing is thrown when it is false.
 */
inline fun <T : Any> T.assert_(predicate: (T) -> Boolean) = predicate(this)

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun Long?.orZero(): Long = this ?: 0L

fun String.orNullIfEmpty() : String? {
    return when {
        this.isEmpty() -> null
        else -> this
    }
}

/**
 * Stops at the first null and returns null; an empty collection still calls block with an empty
 * list.
 */
inline fun <T : Any, R> Collection<T?>.whenAllNotNull(block: (List<T>) -> R?): R? {
    for (item in iterator()) {
        if (item == null) {
            return null
        }
    }
    return block(filterNotNull())
}

inline fun <T1, T2, R> whenNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    if (p1 == null || p2 == null) return null
    return block(p1, p2)
}

/**
 * Receiver form of [whenNotNull].
 */
@JvmName("whenNotNullWith")
inline fun <T1, T2, R> T1?.whenNotNull(p2: T2?, block: (T1, T2) -> R): R? = whenNotNull(this, p2, block)

inline fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? = whenNotNull(p1, p2, block)

inline fun <T, R> T?.ifNotNull(action: (T) -> R): R? = this?.let(action)

val Boolean?.isTrue: Boolean get() = this == true

fun String.nullIfEmpty(): String? = orNullIfEmpty()

fun Double?.toPriceValue(): Double = orZero()
