/*
 * Two RxJava GETs on the same wishlist path, each emitting the offers as a list when subscribed,
 * with all codes in the single offerCodes string. The second differs only by having no action
 * parameter.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.wishlist.WishListAction

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The older wishlist: offers for a comma-separated list of offer codes.
 */
@Deprecated(message = "Use WishlistServiceApi API instead")
interface WishlistApi {

    /**
     * A null wishlistAction leaves the action parameter out of the URL, so the request matches the
     * one getFavouriteOffers sends.
     */
    @GET("wishlist/offers")
    fun getFavouriteOffersRx(
        @Query("offerCodes") offerCodes: String,
        @Query("imageFormat") imageFormat: String,
        @Query("action") wishlistAction: WishListAction?,
    ): Single<List<OfferResource>>

    @GET("wishlist/offers")
    fun getFavouriteOffers(
        @Query("offerCodes") offerCodes: String,
        @Query("imageFormat") imageFormat: String
    ): Single<List<OfferResource>>
}
