package pl.valraren.architecture.cache

/**
 * Values kept under keys for later reads.
 */
interface Cache<K, V> {

    /**
     * Throws [NoSuchElementException] when nothing is kept under [key].
     */
    operator fun get(key: K): V

    operator fun set(key: K, value: V)

    operator fun contains(key: K): Boolean

    fun remove(key: K)

    fun clear()

    fun getAll(): Map<K, V>

    /**
     * Returns the value kept under [input]; only when there is none, [function] loads it and it is
     * kept.
     */
    suspend fun cacheOrGet(input: K, function: suspend () -> V): V
}
