/*
 * Empties the selected filter values in the saved global search state, keeps every other field of
 * that state, and returns a Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result

class ClearSelectedFiltersUseCase @Inject constructor(
    private val repository: GlobalSearchRepository,
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit): Result<Unit> {
        return result {
            // saveSearchState receives the whole copied state, so the other fields keep their
            // values only because they come from this read.
            val state = repository.getSavedSearchState()
            val updatedState = state.copy(
                selectedFilterValues = emptyMap(),
            )
            repository.saveSearchState(updatedState)
        }
    }
}
