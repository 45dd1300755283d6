package pl.valraren.library.repositories.domain.usecase.favourites

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * Input is the offer code; true when the offer is on the user's favourites list.
 */
class IsOfferFavouriteUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) : UseCase<String, Result<Boolean>> {

    override suspend operator fun invoke(input: String): Result<Boolean> = result {
        favouritesRepository.isFavorite(input)
    }
}
