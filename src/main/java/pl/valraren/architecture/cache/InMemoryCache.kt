/*
 * Every member locks the one insertion-ordered map, so no thread sees it half changed.
 */
package pl.valraren.architecture.cache

/**
 * A [Cache] in memory, kept as long as the instance lives. [getAll] keeps the order of insertion.
 */
class InMemoryCache<K, V> : Cache<K, V> {

    private val values = LinkedHashMap<K, V>()

    override fun get(key: K): V = synchronized(values) { values.getValue(key) }

    override fun set(key: K, value: V) {
        synchronized(values) { values[key] = value }
    }

    override fun contains(key: K): Boolean = synchronized(values) { values.containsKey(key) }

    override fun remove(key: K) {
        synchronized(values) { values.remove(key) }
    }

    override fun clear() {
        synchronized(values) { values.clear() }
    }

    /**
     * Returns a copy, so callers can iterate it while others write.
     */
    override fun getAll(): Map<K, V> = synchronized(values) { LinkedHashMap(values) }

    override suspend fun cacheOrGet(input: K, function: suspend () -> V): V {
        synchronized(values) {
            // Uses containsKey rather than a null check, so a stored null counts as kept.
            if (values.containsKey(input)) {
                @Suppress("UNCHECKED_CAST")
                return values[input] as V
            }
        }
        // Loads outside the lock, where it may suspend; two callers that miss the same key both
        // load it, and the later set wins.
        return function().also { set(input, it) }
    }
}
