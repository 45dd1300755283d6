package pl.valraren.app.components.model.upsells

import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellsModel

/**
 * Snapshot of upsell and facultative trip choices shared by upsell screens.
 */
interface UpsellsState {

    /** All known upsells */
    val upsellData: UpsellsModel

    /** Selected upsells */
    val selectedUpsells: Set<String>

    /** Available facultative trips */
    val facultativeTrips: List<FacultativeTrip>

    /** Selected facultative trip days */
    val selectedTrips: Set<FacultativeTripDay>

    /** Selected facultative trip days, as the upsell views name them */
    val addedDays: Set<FacultativeTripDay>
        get() = selectedTrips

    /** If summary should refresh */
    val shouldRefreshSummary: Boolean

    /**
     * Returns the first selected trip day whose uuid matches, or null when none is selected.
     */
    fun getSelectedTripDay(tripUuid: String) =
        selectedTrips.firstOrNull { it.uuid == tripUuid }
}
