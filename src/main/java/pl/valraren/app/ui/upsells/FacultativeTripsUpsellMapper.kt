/*
 * Wraps a list of facultative trips into an OperationBundle whose input is an empty string and
 * whose output is an UpsellsState built by the repository's newUpsellsState from that list alone.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.networking.FullNetworkBoundResource

internal class FacultativeTripsUpsellMapper(
    private val repository: UpsellRepository
) : Function1<List<FacultativeTrip>, FullNetworkBoundResource.OperationBundle<String, UpsellsState>> {

    override fun invoke(
        facultativeTravelsList: List<FacultativeTrip>
    ) = FullNetworkBoundResource.OperationBundle(
        input = emptyString(),
        output = repository.newUpsellsState(
            facultativeTrips = facultativeTravelsList
        )
    )
}
