/*
 * Closed set of favourites changes, each naming the affected offer by its code.
 */
package pl.valraren.library.repositories.domain.model.favourites

public sealed class FavouritesEvent {

    public data class AddedToFavourites(val offerCode: String) : FavouritesEvent()

    public data class DeletedFromFavourites(val offerCode: String) : FavouritesEvent()
}
