/*
 * Fetches rooms for an offer through the reactive offers API and maps the reply into domain room
 * items.
 */
package pl.valraren.library.repositories.data.datasource.offers

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.model.OfferRoomsRequest
import pl.valraren.library.repositories.domain.model.RoomItemModel

@Singleton
class OfferRoomsRemoteDataSource @Inject constructor(
    private val offersApi: OffersApi
) {

    /**
     * The map step passes the entire response to RoomItemModel.from at once, and that call yields
     * the whole list.
     */
    fun getRooms(requestBody: OfferRoomsRequest): Single<List<RoomItemModel>> =
        offersApi.getRooms(
            request = requestBody
        ).map { RoomItemModel.from(it) }
}
