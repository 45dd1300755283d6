/*
 * Provides list helpers for chaining side effects, comma-joining strings, comparing lists
 * regardless of order and splitting items by index and value. forEachItem hands back the same list
 * so calls can be chained.
 */
package com.syveza.tui.extensions

import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty

inline fun <T> List<T>.forEachItem(block: T.() -> Unit): List<T> {
    forEach(block)
    return this
}

fun List<String>.joinWithComma(): String = this.fold(StringBuilder(), { builder, item ->
    builder.appendIfBuilderNotEmpty(",")
        .append(item)
}).toString()

/**
 * Only sizes and membership are compared, so duplicates are not counted: [a,a,b] and [a,b,b]
 * compare as true.
 */
fun <T> List<T>.containsAllElements(otherList: List<T>): Boolean =
    size == otherList.size && containsAll(otherList)

fun List<String>.firstOrEmpty() = firstOrNull().orEmpty()

/**
 * Items whose index and value satisfy the predicate go to the first list and the rest go to the
 * second, both keeping their original order.
 */
inline fun <T> Iterable<T>.partitionByIndex(predicate: (Int, T) -> Boolean): Pair<List<T>, List<T>> {
    val first = ArrayList<T>()
    val second = ArrayList<T>()
    forEachIndexed{ index, it ->
        if (predicate(index, it)) {
            first.add(it)
        } else {
            second.add(it)
        }
    }
    return Pair(first, second)
}
