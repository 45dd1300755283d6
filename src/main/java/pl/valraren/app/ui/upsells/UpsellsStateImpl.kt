/*
 * Holds one immutable snapshot of upsell screen state, passing constructor values straight through
 * as the UpsellsState interface properties.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.UpsellsState

/**
 * As a data class, an update means building a new instance with copy, and equality compares all
 * five fields.
 */
internal data class UpsellsStateImpl(
    override val upsellData: UpsellsModel,
    override val selectedUpsells: Set<String>,
    override val facultativeTrips: List<FacultativeTrip>,
    override val selectedTrips: Set<FacultativeTripDay>,
    override val shouldRefreshSummary: Boolean
) : UpsellsState
