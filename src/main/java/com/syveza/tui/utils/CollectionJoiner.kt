/*
 * Joins any collection's elements into one string, each rendered with toString (null becomes
 * "null"), between separators.
 */
package com.syveza.tui.utils

object CollectionJoiner {
    @JvmStatic
    fun joinWithSeparator(separator: String, collection: Collection<*>): String {
        return collection.joinToString(separator = separator, transform = { it.toString() })
    }
}
