package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.CharterOffersResponse
import pl.valraren.library.repositories.data.model.MultiChartersRequest
import pl.valraren.library.repositories.data.model.MultiChartersResource

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The charter (flight-only) search of the legacy result list: destinations, then pages of round trips. */
interface CharterApi {

    @POST("charters/destinations")
    fun getDestinations(@Body request: MultiChartersRequest): Single<List<MultiChartersResource>>

    @POST("charters/offers")
    fun getOffers(@Body request: MultiChartersRequest, @Query("page") page: Int): Single<CharterOffersResponse>
}
