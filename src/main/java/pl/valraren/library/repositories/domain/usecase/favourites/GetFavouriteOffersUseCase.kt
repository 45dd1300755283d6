/*
 * Fetches the favourite offers from FavouritesRepository as a list of OfferDetails and returns
 * them wrapped in a Result.
 */
package pl.valraren.library.repositories.domain.usecase.favourites

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.OfferDetails

class GetFavouriteOffersUseCase @Inject constructor(
  private val favouritesRepository: FavouritesRepository
) : UseCase<Unit, Result<List<OfferDetails>>> {
  /**
   * The input is Unit and nothing is cached here, so every call asks the repository again for the
   * current list.
   */
  override suspend operator fun invoke(input: Unit) = result {
    favouritesRepository.getFavourites()
  }
}
