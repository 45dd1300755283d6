/*
 * Fetches search criteria states by passing the Boolean input straight to the repository and
 * returning the Result that the result helper builds around that call.
 */
package pl.valraren.library.repositories.domain.usecase.searchcriteria

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.SearchCriteriaRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState

class FetchSearchCriteriaStatesUseCase @Inject constructor(
    private val searchCriteriaRepository: SearchCriteriaRepository,
) : UseCase<Boolean, Result<List<SearchState>>> {

    override suspend fun invoke(input: Boolean): Result<List<SearchState>> {
        return result {
            // The input is forwarded unchanged, and its meaning is left to the repository.
            searchCriteriaRepository.getSearchCriteriaStates(input)
        }
    }
}
