/*
 * Contract for a store of selected trips: readers see a read-only list, and changes go through the
 * methods.
 */
package pl.valraren.app.ui.facultative.domain

import pl.valraren.app.components.model.facultativetrips.FacultativeTrip

interface FacultativeTripHolder {

    val trips: List<FacultativeTrip>

    fun selectTrip(trip: FacultativeTrip)

    fun removeTrip(uuid: String)

    fun clearTripData()
}
