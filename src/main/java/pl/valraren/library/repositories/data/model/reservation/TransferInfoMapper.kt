/*
 * Converts transfer and travel-hub resource models into their domain counterparts through
 * extension functions grouped in one object. A TransferInfoResource is mapped by mapping each of
 * its two transfers, and each transfer in turn maps its route stops. Every field is passed across
 * as it stands, so only the nesting is rebuilt. The functions hold no state and need no call
 * order. TravelHubDataResource is mapped on its own, with its links converted by the imported
 * LinkResource mapping.
 */
package pl.valraren.library.repositories.data.model.reservation

import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.LinkResource
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo
import pl.valraren.library.repositories.domain.model.reservation.TravelHubData

object TransferInfoMapper {
    fun TransferInfoResource.toDomain(): TransferInfo {
        // A missing arrival or departure stays null in the domain model rather than causing a
        // failure.
        val arrivalTransferDomain = arrivalTransfer?.toDomain()
        val departureTransferDomain = departureTransfer?.toDomain()

        return TransferInfo(
            arrival = arrivalTransferDomain,
            departure = departureTransferDomain,
        )
    }

    fun TransferInfoResource.Transfer.toDomain(): TransferInfo.Transfer {
        // A null route stays null, and an empty list maps to an empty list. Stops keep their
        // original order.
        val transferRouteDomain = transferRoute?.map { it.toDomain() }

        return TransferInfo.Transfer(
            airportDescription = airportDescription,
            airportId = airportId,
            busSign = busSign,
            hotelDescription = hotelDescription,
            pickupDate = pickupDate,
            pickupDescription = pickupDescription,
            pickupTime = pickupTime,
            reservationNumber = reservationNumber,
            route = transferRouteDomain,
            vehicleDescription = vehicleDescription
        )
    }

    fun TransferInfoResource.Route.toDomain(): TransferInfo.Route {
        return TransferInfo.Route(
            date = date,
            isDropOffStop = isDropOffStop,
            isPickupStop = isPickupStop,
            latitude = latitude,
            longitude = longitude,
            pickupDate = pickupDate,
            pickupDescription = pickupDescription,
            pickupLatitude = pickupLatitude,
            pickupLongitude = pickupLongitude,
            pickupOrder = pickupOrder,
            pickupTime = pickupTime,
            routeStopDescription = routeStopDescription,
            routeStopOrder = routeStopOrder,
            time = time
        )
    }

    fun TravelHubDataResource.toDomain(): TravelHubData {
        return TravelHubData(
            available = available,
            links = links?.map(LinkResource::toDomain),
            transferToAirportMessage = transferToAirportMessage,
            transferToHotelCompleted = transferToHotelCompleted,
            transferToHotelMessage = transferToHotelMessage
        )
    }
}
