/*
 * Removes map entries by key list or by predicate, collecting the matching keys first so entries
 * are not modified during iteration.
 */
package com.syveza.tui.extensions

fun <K, V> MutableMap<K, V>.removeAllKeys(keys: List<K>) = keys.forEach { this.remove(it) }

inline fun <K, V> MutableMap<K, V>.removeEntriesWhere(shouldRemove: (K, V) -> Boolean) =
    removeAllKeys(entries.filter { shouldRemove.invoke(it.key, it.value) }.map { it.key })
