/*
 * Hands out the repository's SharedFlow of favourites events unchanged, with no Result wrapper or
 * thread switch.
 */
package pl.valraren.library.repositories.domain.usecase.favourites

import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.domain.model.favourites.FavouritesEvent

/**
 * Favourites additions and deletions made anywhere in the app, as they happen.
 */
class ObserveFavouritesUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) : UseCase<Unit, SharedFlow<FavouritesEvent>> {

    /**
     * A SharedFlow is hot: events emitted before collection starts are missed unless the
     * repository configured replay.
     */
    override suspend operator fun invoke(input: Unit): SharedFlow<FavouritesEvent> =
        favouritesRepository.observeFavourites()
}
