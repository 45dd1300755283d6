/*
 * Exposes the repository's saved search state as a suspend use case with no input, so callers get
 * it as a Result from the result helper rather than a bare repository value.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState

class GetSavedSearchStateUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<Unit, Result<SearchState>> {

    /**
     * The Unit input is unused, and the only work is the one repository call made inside the
     * result block.
     */
    override suspend fun invoke(input: Unit): Result<SearchState> = result {
        globalSearchRepository.getSavedSearchState()
    }

}
