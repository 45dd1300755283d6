/*
 * Suspend calls that add, remove, list and check single offers on the wishlist; add and remove use
 * the same path with POST and DELETE and answer with the same result type.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.wishlist.WishlistOperationResultResponse
import pl.valraren.library.repositories.data.model.wishlist.WishlistResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The signed-in user's favourite offers, on the MicroService address.
 */
interface WishlistServiceApi {

    @POST("tui-wishlist/api/wishlist/{offerCode}")
    suspend fun addToWishlist(@Path("offerCode") offerCode: String): WishlistOperationResultResponse

    @DELETE("tui-wishlist/api/wishlist/{offerCode}")
    suspend fun deleteFromWishlist(@Path("offerCode") offerCode: String): WishlistOperationResultResponse

    @GET("tui-wishlist/api/wishlist")
    suspend fun getFromWishlist(): WishlistResponse

    /**
     * The answer is a bare JSON boolean; the return type is declared nullable.
     */
    @GET("tui-wishlist/api/wishlist/{offerCode}/exists")
    suspend fun isOnWishlist(@Path("offerCode") offerCode: String): Boolean?
}
