/*
 * Looks up the sorting options available for offers by reading the saved global search state and
 * asking the offers repository for the filters that match it, keeping only the sorting options.
 */
package pl.valraren.library.repositories.domain.usecase.offers.sorting

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.filter.SortingOption

class GetSortingOptionsUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository
) : UseCase<Unit, Result<List<SortingOption>>> {
    override suspend operator fun invoke(input: Unit): Result<List<SortingOption>> = result {
        // The saved state must be read first, because the filters requested next depend on it.
        val state = globalSearchRepository.getSavedSearchState()
        offersRepository.getOffersFilters(state).sortingOptions
    }
}
