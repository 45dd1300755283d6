/*
 * Small collection and map helpers that return new lists or maps rather than changing the
 * receiver.
 */
package pl.valraren.app.core.extensions

fun <T> Collection<T>.containsAny(elements: Collection<T>): Boolean {
    var isAnyFound = false
    for (each in elements) {
        if (this.contains(each)) {
            isAnyFound = true
            break
        }
    }
    return isAnyFound
}

/**
 * A null receiver is treated as empty; if id is absent, the copy is returned unchanged and element
 * is never called.
 */
fun <T, K> Map<T, K>?.modify(id: T, element: (K) -> K): Map<T, K> {
    return (this ?: emptyMap()).toMutableMap().also { inputMap ->
        inputMap[id]?.let { elem ->
            inputMap[id] = element.invoke(elem)
        }
    }
}

fun <E> Iterable<E>.replace(old: E, new: E): List<E> {
    return this.map {
        if (it == old) new else it
    }
}

fun <E> Iterable<E>.replace(position: Int, item: E): List<E> {
    return this.mapIndexed { index, it -> if (index == position) item else it }
}
