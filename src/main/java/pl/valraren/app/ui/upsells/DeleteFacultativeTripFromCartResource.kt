/*
 * Removes a facultative trip from the cart through the API and returns a new UpsellsState keyed by
 * the trip uuid. On a positive status, the trip is dropped from the repository's selected trips. A
 * failed status check throws InvalidOperationStatusException and leaves selectedTrips unchanged.
 */
package pl.valraren.app.ui.upsells

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.extensions.isPositiveStatus
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.library.repositories.data.exception.InvalidOperationStatusException

class DeleteFacultativeTripFromCartResource(
    private val trip: FacultativeTripDay,
    private val repository: UpsellRepository,
    data: MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>,
    reference: MutableWeakReference<Disposable>
) : FullNetworkBoundResource<String, UpsellsState>(data, reference) {

    override fun getFromApi(): Single<UpsellsState> {
        return repository.api.deleteFacultativeTrip(trip.uuid)
            .map { resource ->
                if (!resource.status?.isPositiveStatus().orTrue()) {
                    throw InvalidOperationStatusException(resource.status.toString())
                }

                // Removal matches the whole FacultativeTripDay by equality, whereas adding matches
                // on uuid.
                repository.selectedTrips.remove(trip)
                repository.newUpsellsState()
            }
    }

    override fun onSuccess(resource: Success<OperationBundle<String, UpsellsState>>) {
        // Tells the repository about the deletion, mirroring onUpsellAdded in the add resources.
        repository.onUpsellDeleted()
    }

    override fun getInput(): String {
        return trip.uuid
    }
}
