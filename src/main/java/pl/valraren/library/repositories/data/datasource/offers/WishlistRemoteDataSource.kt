/*
 * Fetches favourite offers from the wishlist API as an Rx Single and maps each returned item to a
 * domain Offer.
 */
package pl.valraren.library.repositories.data.datasource.offers

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.di.qualifier.DefaultImageFormat
import pl.valraren.library.repositories.data.api.WishlistApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.wishlist.WishListAction
import pl.valraren.library.repositories.domain.model.offers.Offer

@Singleton
internal class WishlistRemoteDataSource @Inject constructor(
    private val wishlistApi: WishlistApi,
    @DefaultImageFormat private val imageFormat: String
) {

    /**
     * The codes go as one string, and a null wishlistAction is forwarded unchanged; an empty reply
     * maps to an empty list.
     */
    fun getFavouriteOffers(
        offerCodesList: String,
        wishlistAction: WishListAction?,
    ): Single<List<Offer>> = wishlistApi.getFavouriteOffersRx(
        offerCodesList,
        imageFormat,
        wishlistAction,
    )
        .map { item ->
            item.map { it.toDomain() }
        }

}
