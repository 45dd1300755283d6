/*
 * Stores the given search state through the global search repository without changing it, and
 * returns that call's outcome wrapped by result. The refresh use case makes the same save call
 * after it refreshes.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState

class SaveSearchStateUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<SearchState, Result<Unit>> {

    override suspend operator fun invoke(input: SearchState): Result<Unit> = result {
        globalSearchRepository.saveSearchState(input)
    }
}
