/*
 * Tests InMemoryCache through the Cache interface: cacheOrGet runs its loader only for a missing
 * key, set and getAll expose what is stored, clear empties the cache, and indexing an absent key
 * throws.
 */
package pl.valraren.architecture.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class InMemoryCacheTest {

    @Test
    fun `cacheOrGet loads a value once and keeps it until it is cleared`() = runBlocking {
        val cache: Cache<String, Int> = InMemoryCache()
        var loads = 0

        assertEquals(1, cache.cacheOrGet("a") { ++loads })
        assertEquals(1, cache.cacheOrGet("a") { ++loads })
        cache["b"] = 5
        assertEquals(mapOf("a" to 1, "b" to 5), cache.getAll())

        cache.clear()
        assertFalse("a" in cache)
        // The loader runs again after clear, so the counter reaching 2 shows the first value was
        // dropped.
        assertEquals(2, cache.cacheOrGet("a") { ++loads })
    }

    @Test(expected = NoSuchElementException::class)
    fun `get of a key that holds nothing throws`() {
        InMemoryCache<Unit, String>()[Unit]
    }
}
