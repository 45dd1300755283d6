/*
 * Holds a single chat-enabled flag in memory, keyed by Unit, so it does not outlive the process.
 */
package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

@Singleton
class LoginChatCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, Boolean> = InMemoryCache()

    /**
     * Yields false when nothing has been set yet.
     */
    suspend fun isChatEnabled(): Boolean = cache.cacheOrGet(Unit) {
        false
    }

    fun setChatEnabled(isEnabled: Boolean) = cache.set((Unit), isEnabled)
}
