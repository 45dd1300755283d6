/*
 * Wraps an in-memory cache whose only key is Unit, so it holds one entry for the offers status
 * messages. Callers pass the loader to cacheOrGet, which works on that single entry.
 */
package pl.valraren.library.repositories.data.datasource.offers.status

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

@Singleton
class OffersStatusMessagesCacheDataSource @Inject constructor() {

    private val statusMessages: Cache<Unit, OffersStatusMessages> = InMemoryCache()

    suspend fun cacheOrGet(function: suspend () -> OffersStatusMessages) = statusMessages.cacheOrGet(Unit, function)
}
