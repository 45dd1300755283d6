/*
 * Adds the given string to favourites through FavouritesRepository and returns the outcome as a
 * Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.favourites

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.domain.extension.result

class AddToFavouritesUseCase @Inject constructor(
  private val favouritesRepository: FavouritesRepository
) : UseCase<String, Result<Unit>> {
  /**
   * The input goes to the repository unchanged, since nothing here checks it, so an empty string
   * is passed along too.
   */
  override suspend operator fun invoke(input: String) = result {
    favouritesRepository.addToFavourites(input)
  }
}
