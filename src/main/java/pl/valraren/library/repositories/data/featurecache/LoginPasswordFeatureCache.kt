/*
 * Holds the login password for the feature scope as UTF-8 bytes under the single Unit key and
 * decodes them back to a String on read. clear first stores an empty array in that slot and only
 * then empties the cache.
 */
package pl.valraren.library.repositories.data.featurecache

import javax.inject.Inject

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.di.feature.FeatureScope

@FeatureScope
class LoginPasswordFeatureCache @Inject constructor() {
    private val cachedPassword: Cache<Unit, ByteArray> = InMemoryCache()

    fun getPassword(): String {
        val bytes = cachedPassword.get(Unit)
        return bytes.decodeToString()
    }

    fun cachePassword(password: String) {
        cachedPassword.set(Unit, password.toByteArray())
    }

    fun clear() {
        cachedPassword.set(Unit, byteArrayOf())
        cachedPassword.clear()
    }
}
