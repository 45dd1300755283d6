/*
 * Turns a search text into suggestions by delegating to the global search repository, returning
 * them as a Result built by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion

class GetSearchSuggestionsUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<String, Result<List<SearchSuggestion>>> {

    /**
     * The input string is passed on unchanged, with no trimming or emptiness check here, so an
     * empty query reaches getSearchSuggestions as it is.
     */
    override suspend fun invoke(input: String): Result<List<SearchSuggestion>> = result {
        globalSearchRepository.getSearchSuggestions(input)
    }

}
