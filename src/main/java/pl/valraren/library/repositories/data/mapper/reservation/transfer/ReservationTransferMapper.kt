/*
 * Converts reservation transfer data between network responses, domain models and database
 * entities. Response mapping fills missing fields with empty strings or the orFalse and orZero
 * defaults, and marks the result non-legacy with updateTime 0. Entity mapping marks the result
 * legacy and keeps the stored updateTime. Transfer entities hold no route list, so routes are
 * stored as separate route entities tagged with a direction flag and a reservation number. When an
 * entity is read back, those routes are split again by direction.
 */
package pl.valraren.library.repositories.data.mapper.reservation.transfer

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferRouteEntity
import pl.valraren.library.repositories.data.model.reservation.transfer.ReservationTransferInfoResponse
import pl.valraren.library.repositories.data.model.reservation.transfer.ReservationTransferResponse
import pl.valraren.library.repositories.data.model.reservation.transfer.ReservationTransferRouteResponse
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransfer
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferRoute

/**
 * The reservation number comes from the caller, not from the response. A null arrival or departure
 * transfer stays null rather than becoming an empty transfer.
 */
internal fun ReservationTransferInfoResponse.toDomain(
    reservationNumber: String
): ReservationTransferInfo = ReservationTransferInfo(
    updateTime = 0,
    isLegacy = false,
    reservationNumber = reservationNumber,
    arrivalTransfer = arrivalTransfer?.toDomain(),
    departureTransfer = departureTransfer?.toDomain()
)

/**
 * A null transferRoute becomes an empty list. Stops keep the response order because nothing here
 * sorts them by routeStopOrder. pickupDateIso is copied into pickupDate as a string, with no date
 * parsing.
 */
internal fun ReservationTransferResponse.toDomain(): ReservationTransfer = ReservationTransfer(
    airportDescription = airportDescription.orEmpty(),
    airportId = airportId.orEmpty(),
    busSign = busSign.orEmpty(),
    hotelDescription = hotelDescription.orEmpty(),
    pickupDate = pickupDateIso.orEmpty(),
    pickupDescription = pickupDescription.orEmpty(),
    route = transferRoute?.map { route -> route.toDomain() } ?: emptyList()
)

/**
 * Null fields fall back through orFalse, orZero and orEmpty. A stop with every field missing
 * therefore maps to a stop that is neither pickup nor drop-off, with empty description and date.
 */
internal fun ReservationTransferRouteResponse.toDomain(): ReservationTransferRoute =
    ReservationTransferRoute(
        isDropOffStop = isDropOffStop.orFalse(),
        isPickupStop = isPickupStop.orFalse(),
        routeStopDescription = routeStopDescription.orEmpty(),
        routeStopOrder = routeStopOrder.orZero(),
        pickupDate = pickupDateIso.orEmpty()
    )

/**
 * Each transfer receives only the transferRoutes stops whose isDepartureTransfer flag matches its
 * direction.
 */
internal fun ReservationTransferInfoWrapper.toDomain(): ReservationTransferInfo =
    ReservationTransferInfo(
        updateTime = transferInfo.updateTime,
        isLegacy = true,
        reservationNumber = transferInfo.reservationNumber,
        arrivalTransfer = transferInfo.arrivalTransfer?.toDomain(
            transferRoutes.filter { route -> !route.isDepartureTransfer }
        ),
        departureTransfer = transferInfo.departureTransfer?.toDomain(
            transferRoutes.filter { route -> route.isDepartureTransfer }
        )
    )

/**
 * updateTime is taken from the caller, not from this model, so a model built from a response with
 * updateTime 0 is stored with the caller's value. Routes are not part of this entity; they are
 * mapped separately by ReservationTransferRoute.toEntity.
 */
internal fun ReservationTransferInfo.toEntity(updateTime: Long): ReservationTransferInfoEntity =
    ReservationTransferInfoEntity(
        reservationNumber = reservationNumber,
        updateTime = updateTime,
        arrivalTransfer = arrivalTransfer?.toEntity(),
        departureTransfer = departureTransfer?.toEntity()
    )

internal fun ReservationTransfer.toEntity(): ReservationTransferInfoEntity.Transfer =
    ReservationTransferInfoEntity.Transfer(
        airportDescription = airportDescription,
        airportId = airportId,
        busSign = busSign,
        hotelDescription = hotelDescription,
        pickupDate = pickupDate,
        pickupDescription = pickupDescription
    )

/**
 * route comes from the caller, and the wrapper mapping passes the stops filtered by direction. The
 * stops are mapped in the order given.
 */
internal fun ReservationTransferInfoEntity.Transfer.toDomain(
    route: List<ReservationTransferRouteEntity>
): ReservationTransfer = ReservationTransfer(
    airportDescription = airportDescription,
    airportId = airportId,
    busSign = busSign,
    hotelDescription = hotelDescription,
    pickupDate = pickupDate,
    pickupDescription = pickupDescription,
    route = route.map(ReservationTransferRouteEntity::toDomain)
)

/**
 * The direction flag and reservation number are not on the domain route, so the caller supplies
 * them. The wrapper mapping filters on isDepartureTransfer, so passing true here puts the stop
 * under departureTransfer when it is read back.
 */
internal fun ReservationTransferRoute.toEntity(
    isDepartureTransfer: Boolean,
    reservationNumber: String
): ReservationTransferRouteEntity = ReservationTransferRouteEntity(
    isDepartureTransfer = isDepartureTransfer,
    reservationNumber = reservationNumber,
    isDropOffStop = isDropOffStop,
    isPickupStop = isPickupStop,
    pickupDate = pickupDate,
    routeStopDescription = routeStopDescription,
    routeStopOrder = routeStopOrder
)

/**
 * This is the reverse of the route toEntity, and it drops isDepartureTransfer and
 * reservationNumber.
 */
internal fun ReservationTransferRouteEntity.toDomain(): ReservationTransferRoute =
    ReservationTransferRoute(
        isDropOffStop = isDropOffStop,
        isPickupStop = isPickupStop,
        routeStopDescription = routeStopDescription,
        routeStopOrder = routeStopOrder,
        pickupDate = pickupDate
    )
