/*
 * Provides favourite offers for the wishlist by forwarding the request to the remote wishlist
 * source.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.WishlistRepository
import pl.valraren.library.repositories.data.datasource.offers.WishlistRemoteDataSource
import pl.valraren.library.repositories.domain.model.offers.Offer

/**
 * Implementation of WishlistRepository
 */
internal class WishlistRepositoryImpl @Inject constructor(
    private val wishlistDataSource: WishlistRemoteDataSource
) : WishlistRepository {

    /**
     * Passes the offer codes string through unchanged and sets wishlistAction to null explicitly;
     * the result stays an Rx Single rather than a suspend call.
     */
    override fun getFavouriteOffers(offerCodesList: String): Single<List<Offer>> =
        wishlistDataSource.getFavouriteOffers(offerCodesList, wishlistAction = null)
}
