/*
 * Offers conditional arithmetic on Int: each helper tests the receiver with a predicate and
 * returns it adjusted or unchanged. invokeIfGreater runs an action with the receiver only when the
 * receiver is strictly greater than the bound.
 */
package com.syveza.tui.extensions

inline fun Int.decrementWhen(predicate: (Int) -> Boolean): Int =
    when (predicate(this)) {
        true -> this-1
        else -> this
    }

inline fun Int.incrementWhen(predicate: (Int) -> Boolean): Int =
    when (predicate(this)) {
        true -> this+1
        else -> this
    }

inline fun Int.multiplyWhen(multiplier: Int, predicate: (Int) -> Boolean): Int =
    when (predicate(this)) {
        true -> this*multiplier
        else -> this
    }

private inline fun Int.runIfMatch(condition: (Int) -> Boolean, block: (Int) -> Unit) {
    if (condition(this)) block(this)
}

fun Int.invokeIfGreater(other: Int, action: (Int) -> Unit) = runIfMatch({ it > other }, action)
