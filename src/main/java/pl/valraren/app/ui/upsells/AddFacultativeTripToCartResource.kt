/*
 * Adds a facultative trip to the cart through the API and reports the outcome as an
 * OperationBundle keyed by the trip uuid. getFromApi makes the call and checks the returned
 * status. Only after that check does it update the repository's selected trips and build a new
 * UpsellsState. Errors are mapped to a resource that still carries a freshly built state.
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
import pl.valraren.app.model.error
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.library.repositories.data.exception.InvalidOperationStatusException

class AddFacultativeTripToCartResource(
    private val trip: FacultativeTripDay,
    private val repository: UpsellRepository,
    data: MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>,
    reference: MutableWeakReference<Disposable>
) : FullNetworkBoundResource<String, UpsellsState>(data, reference) {
    override fun getFromApi(): Single<UpsellsState> {
        return repository.api.addFacultativeTrip(trip.uuid, trip.toFacultativeTripDayResource())
            .map { resource ->
                if (!resource.status?.isPositiveStatus().orTrue()) {
                    throw InvalidOperationStatusException(resource.status.toString())
                }

                // Removing by uuid before adding keeps one entry per trip, so adding the same trip
                // again replaces its earlier version.
                repository.selectedTrips.removeAll { it.uuid == trip.uuid }
                repository.selectedTrips.add(trip)
                repository.newUpsellsState()
            }
    }

    override fun onSuccess(resource: Success<OperationBundle<String, UpsellsState>>) {
        repository.onUpsellAdded()
    }

    override fun mapToErrorResource(throwable: Throwable): Resource<OperationBundle<String, UpsellsState>> {
        // The error still carries the current upsells state, so observers can redraw the cart from
        // it.
        return error(throwable, OperationBundle(getInput(), repository.newUpsellsState()))
    }

    override fun getInput(): String {
        return trip.uuid
    }
}
