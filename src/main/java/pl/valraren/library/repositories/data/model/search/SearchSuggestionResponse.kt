/*
 * Models a named list of search suggestions; each nested result requires only a code, and
 * everything else may be null.
 */
package pl.valraren.library.repositories.data.model.search

data class SearchSuggestionResponse(

        val name: String? = null,
        val results: List<SearchSuggestionResultResponse>? = null

) {

    data class SearchSuggestionResultResponse(

            val code: String,
            val markets: List<String>? = null,
            val name: String? = null,
            val url: String? = null

    )

}
