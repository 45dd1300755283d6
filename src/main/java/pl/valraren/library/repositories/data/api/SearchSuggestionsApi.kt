/*
 * Asks for suggestions matching a typed term; Retrofit URL-encodes the term, so spaces and
 * accented letters may be passed as typed.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.search.SearchSuggestionResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchSuggestionsApi {

    @GET("search/suggestions")
    suspend fun getSearchSuggestions(@Query("term") term: String): List<SearchSuggestionResponse>
}
