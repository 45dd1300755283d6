/*
 * Keeps favourite offers in step across a remote source, a cache and an observable flow. Each
 * write goes to the remote first, then clears the cache so the next getFavourites loads fresh
 * data, then updates the flow for observers.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesCacheDataSource
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesFlowDataSource
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesRemoteDataSource

internal class FavouritesRepositoryImpl @Inject constructor(
    private val favouritesRemoteDataSource: FavouritesRemoteDataSource,
    private val favouritesCacheDataSource: FavouritesCacheDataSource,
    private val favouritesFlowDataSource: FavouritesFlowDataSource,
) : FavouritesRepository {

    /**
     * If the remote call throws, the later steps are skipped and the cache and flow keep their
     * previous state.
     */
    override suspend fun addToFavourites(offerCode: String) {
        favouritesRemoteDataSource.addToFavourites(offerCode)
        favouritesCacheDataSource.clearCache()
        favouritesFlowDataSource.addToFavourites(offerCode)
    }

    override fun clearFavouritesCache() {
        favouritesCacheDataSource.clearCache()
    }

    override suspend fun deleteFromFavourites(offerCode: String) {
        favouritesRemoteDataSource.deleteFromFavourites(offerCode)
        favouritesCacheDataSource.clearCache()
        favouritesFlowDataSource.deleteFromFavourites(offerCode)
    }

    /**
     * The lambda is the remote load that cacheOrGet falls back to when it has nothing cached.
     */
    override suspend fun getFavourites() = favouritesCacheDataSource.cacheOrGet {
        favouritesRemoteDataSource.getFavourites()
    }

    /**
     * Asks the remote directly and does not use the cache.
     */
    override suspend fun isFavorite(offerCode: String) = favouritesRemoteDataSource.isFavorite(offerCode)

    override fun observeFavourites() = favouritesFlowDataSource.observeFavourites()
}
