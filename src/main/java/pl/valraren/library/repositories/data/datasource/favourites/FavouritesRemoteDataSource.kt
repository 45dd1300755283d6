/*
 * Wraps the wishlist service API for favourites, covering adding, deleting, listing, and checking
 * a single offer. Each is a suspend call whose response is mapped to domain types.
 */
package pl.valraren.library.repositories.data.datasource.favourites

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.library.repositories.data.api.WishlistServiceApi
import pl.valraren.library.repositories.data.mapper.favourites.toAddToFavouritesDomain
import pl.valraren.library.repositories.data.mapper.favourites.toDeleteFromFavouritesDomain
import pl.valraren.library.repositories.data.mapper.favourites.toDomain
import pl.valraren.library.repositories.domain.model.offers.OfferDetails

@Singleton
class FavouritesRemoteDataSource @Inject constructor(private val wishlistApi: WishlistServiceApi) {

    suspend fun addToFavourites(offerCode: String) {
        // The mapper also receives the offer code, but its result is dropped and the function
        // returns Unit.
        wishlistApi.addToWishlist(offerCode).toAddToFavouritesDomain(offerCode)
    }

    suspend fun deleteFromFavourites(offerCode: String) {
        wishlistApi.deleteFromWishlist(offerCode).toDeleteFromFavouritesDomain(offerCode)
    }

    suspend fun getFavourites(): List<OfferDetails> =  wishlistApi.getFromWishlist().toDomain()

    /**
     * orFalse turns a missing answer from the API into false.
     */
    suspend fun isFavorite(offerCode: String): Boolean = wishlistApi.isOnWishlist(offerCode).orFalse()
}
