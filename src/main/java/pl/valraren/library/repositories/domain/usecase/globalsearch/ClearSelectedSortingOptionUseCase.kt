package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result

class ClearSelectedSortingOptionUseCase @Inject constructor(
    private val repository: GlobalSearchRepository,
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit): Result<Unit> {
        return result {
            // Reads the saved state, copies it and writes it back. Only sortCode changes, to
            // an empty string; all other saved fields keep their values.
            val state = repository.getSavedSearchState()
            val updatedState = state.copy(
                sortCode = ""
            )
            repository.saveSearchState(updatedState)
        }
    }
}
