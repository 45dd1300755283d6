/*
 * Passes favourites events from a flow to the view model: an added event marks that offer code as
 * a favourite, and a deleted event marks it as not a favourite.
 */
package pl.valraren.feature.offers.list

import kotlinx.coroutines.flow.FlowCollector
import pl.valraren.library.repositories.domain.model.favourites.FavouritesEvent

internal class FavouritesEventCollector(private val model: OffersListViewModel) : FlowCollector<FavouritesEvent> {
    override suspend fun emit(favouritesEvent: FavouritesEvent) {
        // Other event types fall through to Unit and change nothing.
        when (favouritesEvent) {
            is FavouritesEvent.AddedToFavourites -> model.setFavouritesStatus(
                offerCode = favouritesEvent.offerCode,
                isFavourite = true
            )
            is FavouritesEvent.DeletedFromFavourites -> model.setFavouritesStatus(
                offerCode = favouritesEvent.offerCode,
                isFavourite = false
            )
            else -> Unit
        }
    }
}
