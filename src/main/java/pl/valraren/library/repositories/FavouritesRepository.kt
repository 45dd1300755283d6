/*
 * Declares adding, removing, listing and checking favourite offers by offer code. It also clears
 * their cache and exposes a SharedFlow of FavouritesEvent for observers.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.favourites.FavouritesEvent
import kotlinx.coroutines.flow.SharedFlow
import pl.valraren.library.repositories.domain.model.offers.OfferDetails

interface FavouritesRepository {

    suspend fun addToFavourites(offerCode: String)

    /**
     * Unlike the other calls here it is not suspend, so it can be called outside a coroutine.
     */
    fun clearFavouritesCache()

    suspend fun deleteFromFavourites(offerCode: String)

    suspend fun getFavourites(): List<OfferDetails>

    suspend fun isFavorite(offerCode: String): Boolean

    fun observeFavourites(): SharedFlow<FavouritesEvent>
}
