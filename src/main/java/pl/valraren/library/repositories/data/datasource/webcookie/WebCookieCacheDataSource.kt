package pl.valraren.library.repositories.data.datasource.webcookie

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

/**
 * Cookies the backend set, sent back with every later request of this run.
 */
@Singleton
class WebCookieCacheDataSource @Inject constructor() {

    private val cache: Cache<String, String> = InMemoryCache()

    fun cache(name: String, cookie: String) = cache.set(name, cookie)

    fun getCookies(): List<String> = cache.getAll().values.toList()

    fun clearCache() = cache.clear()
}
