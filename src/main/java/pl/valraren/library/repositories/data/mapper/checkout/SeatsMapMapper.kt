/*
 * Turns a plane seat map response into one SeatsMap per content entry, keeping their order, with
 * missing counts, flags and codes defaulted. A missing flight type in any entry throws, which
 * aborts mapping of the whole list.
 */
package pl.valraren.library.repositories.data.mapper.checkout

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.model.checkout.PlaneMapResponse
import pl.valraren.library.repositories.data.model.checkout.PlaneMapResponse.SeatsMapResponse
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

/** Maps SeatMap's response to domain. */
internal fun PlaneMapResponse.toDomain(): List<SeatsMap> = content.orEmpty().map { it.toDomain() }

/**
 * columnsWithCorridor is defaulted at two levels: a null list becomes empty, and each null element
 * inside it goes through orZero.
 */
private fun SeatsMapResponse.toDomain() = SeatsMap(
    columns = columns.orZero(),
    columnsWithCorridor = columnsWithCorridor?.map { it.orZero() }.orEmpty(),
    flightType = flightType.toDomain(),
    places = places?.map { it.toDomain() }.orEmpty(),
    rows = rows.orZero()
)

/**
 * The receiver is nullable so that a missing flight type can be caught in this when instead of at
 * the call site.
 */
private fun SeatsMapResponse.FlightTypeResponse?.toDomain() = when (this) {
    SeatsMapResponse.FlightTypeResponse.DEPARTURE -> SeatsMap.FlightType.DEPARTURE
    SeatsMapResponse.FlightTypeResponse.RETURN -> SeatsMap.FlightType.RETURN
    // error throws IllegalStateException, so a null type fails loudly rather than being given a
    // default direction.
    null -> error("No flight type provided on getSeatMap()")
}

/**
 * Only the first entry of prices is used. Null or empty prices make firstOrNull return null, which
 * then goes through orZero.
 */
private fun SeatsMapResponse.SeatPlaceResponse.toDomain() = SeatsMap.SeatPlace(
    available = available.orFalse(),
    code = code.orEmpty(),
    column = column.orZero(),
    price = prices?.firstOrNull().orZero(),
    reserved = reserved.orFalse(),
    row = row.orZero()
)
