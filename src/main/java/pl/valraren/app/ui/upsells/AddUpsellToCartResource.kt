/*
 * Adds an upsell to the cart. When the caller asks for it and the new upsell raises the flight
 * class, it first deletes a previously added seat reservation. After a successful add, doOnSuccess
 * updates the repository's selection bookkeeping. Then map reports the price change and builds the
 * next UpsellsState, keyed by upsellId.
 */
package pl.valraren.app.ui.upsells

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle

class AddUpsellToCartResource(
    private val upsellId: String,
    private val repository: UpsellRepository,
    private val removeReservedSeats: Boolean,
    data: MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>,
    reference: MutableWeakReference<Disposable>
) : FullNetworkBoundResource<String, UpsellsState>(data, reference) {
    override fun getFromApi(): Single<UpsellsState> {
        // A missing LiveData value becomes an empty id, which the condition below treats as
        // nothing to delete.
        val seatReservationUpsellId = repository.currentlyAddedSeatReservationUpsellId.value ?: ""
        val addUpsell = if (removeReservedSeats &&
            repository.isFlightClassIncreaseUpsell(upsellId) &&
            repository.isSeatReservationUpsellAdded() &&
            seatReservationUpsellId.isNotEmpty()
        ) {
            // Example: removeReservedSeats is true, upsellId is a class increase and reservation
            // S1 is added, so S1 is deleted and then the add runs; the delete result is discarded
            // by flatMap.
            repository
                .deleteUpsell(seatReservationUpsellId)
                .flatMap {
                    repository.api.addUpsell(upsellId, repository.imageFormat)
                }
        } else {
            repository.api.addUpsell(upsellId, repository.imageFormat)
        }

        return addUpsell
            .doOnSuccess {
                repository.selectedUpsellIds.add(upsellId)
                repository.removeUpsellFromTheSameGroupIfAdded(upsellId)
                repository.removeSeatReservationUpsellIfFLightClassChanged(upsellId)

                if (repository.isSeatReservationUpsell(upsellId)) {
                    // postValue updates the LiveData asynchronously, so reading its value right
                    // after this may still return the old id.
                    repository.currentlyAddedSeatReservationUpsellId.postValue(upsellId)
                }

                if (repository.isFlightClassIncreaseUpsell(upsellId)) {
                    repository.currentlySelectedTravelClassTypeCode =
                        repository.getTravelClassTypeCode(upsellId)
                }
            }.map {
                repository.notifyUpsellPriceChange(it)
                // Summary refresh is skipped when the added upsell is a seat reservation.
                repository.newUpsellsState(shouldRefreshSummary = !repository.isSeatReservationUpsell(upsellId))
            }
    }

    override fun onSuccess(resource: Success<OperationBundle<String, UpsellsState>>) {
        repository.onUpsellAdded()
    }

    override fun getInput(): String {
        return upsellId
    }
}
