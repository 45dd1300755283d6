/*
 * Reads the search filters for a trip type with a GET, or recomputes them by posting the current
 * selection; both answers share one response type.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchRequest
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Global search box filters, on the MicroService address.
 */
interface GlobalSearchApi {

    /**
     * The path segment is the string Retrofit's converters make of the TripTypeRequestResponse
     * value, URL-encoded.
     */
    @GET("tui-search/api/global-search/{tripType}")
    suspend fun getGlobalSearch(@Path("tripType") tripType: TripTypeRequestResponse): GlobalSearchResponse

    @POST("tui-search/api/global-search")
    suspend fun refreshGlobalSearch(@Body request: GlobalSearchRequest): GlobalSearchResponse
}
