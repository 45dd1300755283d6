package pl.valraren.app.model.room.mapper

import pl.valraren.app.model.room.RoomConfiguratorModel
import pl.valraren.library.repositories.data.model.OfferRoomsRequest

/**
 * Returns [OfferRoomsRequest] instance constructed for the given configuration for the particular offer type.
 *
 * @param offerType               searched [OfferType]
 * @return offers request [OfferRoomsRequest]
 */
fun RoomConfiguratorModel.toRequest(offerType: OfferRoomsRequest.OfferType) = OfferRoomsRequest(
    offerCode,
    airportCode,
    duration,
    hotelCode,
    adultsCount,
    offerType,
    startDate,
    hours,
    childrenBirthdays,
    roomIndex
)
