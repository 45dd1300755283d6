/*
 * Flattens the results of every suggestion response into one ordered list; a response with null
 * results adds nothing, and a null name becomes empty.
 */
package pl.valraren.library.repositories.data.mapper.globalsearch

import pl.valraren.library.repositories.data.model.search.SearchSuggestionResponse
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion

fun List<SearchSuggestionResponse>.toDomain(): List<SearchSuggestion> =
    this.flatMap { response ->
        response.results?.map { SearchSuggestion(it.code, it.name.orEmpty()) }
            ?: emptyList()
    }
