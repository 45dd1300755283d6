/*
 * Broadcasts favourites add and delete events, keyed by offer code, through one shared flow that
 * observers can subscribe to.
 */
package pl.valraren.library.repositories.data.datasource.favourites

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import pl.valraren.library.repositories.domain.model.favourites.FavouritesEvent

@Singleton
class FavouritesFlowDataSource @Inject constructor() {

    /**
     * With default settings there is no replay and no buffer, so emit suspends until current
     * subscribers take the event, and subscribers that join later never see past events.
     */
    private val flow = MutableSharedFlow<FavouritesEvent>()

    suspend fun addToFavourites(offerCode: String) = flow.emit(FavouritesEvent.AddedToFavourites(offerCode))

    suspend fun deleteFromFavourites(offerCode: String) = flow.emit(FavouritesEvent.DeletedFromFavourites(offerCode))

    fun observeFavourites(): SharedFlow<FavouritesEvent> = flow.asSharedFlow()

}
