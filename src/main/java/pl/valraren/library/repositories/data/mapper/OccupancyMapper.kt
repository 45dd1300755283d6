/*
 * Builds the domain occupancy model from two occupancy resources, a general one and a checkout
 * one, which differ only in how the board code is read. The children count is not read from the
 * resource but derived from the size of the birth-dates list.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.CheckoutOccupancyResource
import pl.valraren.library.repositories.data.model.OccupancyResource
import pl.valraren.library.repositories.domain.model.Occupancy

fun OccupancyResource.toDomain(): Occupancy {
    return Occupancy(
        adultsCount = this.adultsCount,
        childrenCount = this.childrenBirthDates?.size.orZero(),
        childrenBirthDates = this.childrenBirthDates,
        roomCode = this.roomCode,
        roomName = this.roomName,
        boardCode = this.boardCode?.name,
        boardName = this.boardName,
        personNames = this.personNames,
        personRefs = this.personRefs
    )
}

fun CheckoutOccupancyResource.toDomain(): Occupancy {
    return Occupancy(
        adultsCount = this.adultsCount,
        childrenCount = this.childrenBirthDates?.size.orZero(),
        childrenBirthDates = this.childrenBirthDates,
        roomCode = this.roomCode,
        roomName = this.roomName,
        boardCode = this.boardCode,
        boardName = this.boardName,
        personNames = this.personNames,
        personRefs = this.personRefs
    )
}
