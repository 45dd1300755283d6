/*
 * Removes an upsell from the cart as a FullNetworkBoundResource operation whose input is the
 * upsell id and whose API result is an UpsellsState. If removeReservedSeats is set, the repository
 * reports the id as a flight class increase, and a seat reservation upsell is recorded as added,
 * the stored reservation id is deleted first and DeleteUpsellFlatMap chains the requested deletion
 * after it. Otherwise only the given id is deleted. Both paths map through DeleteUpsellResultMap,
 * and the success hook calls onUpsellDeleted on the repository.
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

class DeleteUpsellFromCartOperation(
    private val upsellId: String,
    private val repository: UpsellRepository,
    private val removeReservedSeats: Boolean,
    data: MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>,
    reference: MutableWeakReference<Disposable>
) : FullNetworkBoundResource<String, UpsellsState>(data, reference) {

    override fun getInput() = upsellId

    override fun getFromApi(): Single<UpsellsState> {
        with(repository) {
            // orEmpty turns a null LiveData value into an empty string, so the isNotEmpty check
            // below also rejects null.
            val seatReservationUpsellId = currentlyAddedSeatReservationUpsellId.value.orEmpty()
            // the added seat reservation upsell is deleted first when a flight class increase upsell goes
            return if (removeReservedSeats &&
                isFlightClassIncreaseUpsell(upsellId) &&
                isSeatReservationUpsellAdded() &&
                seatReservationUpsellId.isNotEmpty()
            ) {
                repository
                    .deleteUpsell(seatReservationUpsellId)
                    .flatMap(DeleteUpsellFlatMap(repository, upsellId)::invoke)
                    .map(DeleteUpsellResultMap(repository)::invoke)
            } else {

                deleteUpsell(upsellId)
                    .map(DeleteUpsellResultMap(repository)::invoke)
            }
        }
    }

    override fun onSuccess(resource: Success<OperationBundle<String, UpsellsState>>) {
        repository.onUpsellDeleted()
    }
}
