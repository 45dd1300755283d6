/*
 * Merges the extra-data definitions of every trip held by FacultativeTripHolder into single lists
 * for the form. Each property reads the holder's trips again on every access, so results follow
 * its current contents.
 */
package pl.valraren.app.ui.paymentdata.extradata

import javax.inject.Inject
import pl.valraren.app.components.model.facultativetrips.FacultativeTripExtraData
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder

/**
 * Collects the extra data of all facultative trips, keeping one entry per name.
 */
class ExtraDataProvider @Inject constructor(
    private val facultativeTripHolder: FacultativeTripHolder,
) {
    /**
     * This is an empty string when no trip has a non-blank header.
     */
    val extraDataFormHeader: String get() =
        facultativeTripHolder.trips.firstOrNull() { it.extraDataFormHeader.isNotBlank() }?.extraDataFormHeader
            .orEmpty()

    /**
     * When two trips define the same name, the entry from the earlier trip wins.
     */
    val participantsExtraData: List<FacultativeTripExtraData> get() =
        facultativeTripHolder.trips.map { it.participantsExtraData }
            .flatten()
            .distinctBy { it.name }

    val customerExtraData: List<FacultativeTripExtraData> get() =
        facultativeTripHolder.trips.map { it.customerExtraData }
            .flatten()
            .distinctBy { it.name }
}
