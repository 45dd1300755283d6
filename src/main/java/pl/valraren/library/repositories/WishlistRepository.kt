/*
 * Fetches offers for offerCodesList, which is passed as one String, as an RxJava Single.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.offers.Offer

interface WishlistRepository {

    fun getFavouriteOffers(offerCodesList: String): Single<List<Offer>>
}
