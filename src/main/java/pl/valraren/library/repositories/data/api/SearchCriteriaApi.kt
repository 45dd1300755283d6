/*
 * One suspend GET returning a bare JSON list; imageFormat is sent as a query parameter and the
 * call throws on a non-2xx reply.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.search.searchcriteria.SearchStateRequestResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Ready-made searches shown on the start screen.
 */
interface SearchCriteriaApi {

    @GET("search/criteria")
    suspend fun getSearchCriteriaStates(@Query("imageFormat") imageFormat: String): List<SearchStateRequestResponse>
}
