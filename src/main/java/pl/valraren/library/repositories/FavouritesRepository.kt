package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.favourites.FavouritesCacheDataSource
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesFlowDataSource
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesRemoteDataSource

interface FavouritesRepository {

    suspend fun addToFavourites(offerCode: String)

    fun clearFavouritesCache()

    suspend fun deleteFromFavourites(offerCode: String)

    suspend fun getFavourites(): Nothing // TODO_RETURN

    suspend fun isFavorite(offerCode: String): Nothing // TODO_RETURN

    fun observeFavourites(): Nothing // TODO_RETURN
}
