/*
 * Joins any collection's elements, with nulls written as "null", using a given separator.
 */
package com.syveza.tui.utils

fun joinWithSeparator(separator: String, collection: Collection<*>): String =
    collection.joinToString(separator) { it.toString() }
