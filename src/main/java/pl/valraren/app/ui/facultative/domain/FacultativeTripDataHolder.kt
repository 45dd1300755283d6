/*
 * Keeps chosen trips in one in-memory list, shared app-wide because the class is a singleton.
 */
package pl.valraren.app.ui.facultative.domain

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip

@Singleton
class FacultativeTripDataHolder @Inject constructor() : FacultativeTripHolder {

    override val trips = mutableListOf<FacultativeTrip>()

    override fun selectTrip(trip: FacultativeTrip) {
        // There is no duplicate check, so selecting a trip twice stores it twice.
        trips.add(trip)
    }

    /**
     * Drops every entry with that uuid, duplicates included; an unknown uuid leaves the list
     * unchanged.
     */
    override fun removeTrip(uuid: String) {
        val selectedTrips = trips.filter { it.uuid == uuid }
        trips.removeAll(selectedTrips)
    }

    override fun clearTripData() {
        trips.clear()
    }
}
