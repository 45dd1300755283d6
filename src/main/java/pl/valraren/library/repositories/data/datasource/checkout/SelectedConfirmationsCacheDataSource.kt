package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

/**
 * Names of the consents the user ticked in this checkout; none until saved.
 */
@Singleton
class SelectedConfirmationsCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, List<String>> = InMemoryCache()

    fun cache(confirmations: List<String>) = cache.set(Unit, confirmations)

    fun getSelectedConfirmations(): List<String> = if (Unit in cache) cache[Unit] else emptyList()

    fun clearCache() = cache.clear()
}
