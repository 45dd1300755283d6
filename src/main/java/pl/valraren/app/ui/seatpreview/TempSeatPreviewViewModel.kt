/*
 * Base view model for the temporary seat preview screens. Each fetchSeatMapPreview call fires a
 * SingleLiveEvent, and switchMap turns that event into the LiveData returned by the repository's
 * fetchSeatMapPreview().get(). Subclasses only choose the repository.
 */
package pl.valraren.app.ui.seatpreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.model.Resource
import pl.valraren.app.ui.upsells.UpsellRepository
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource

abstract class TempSeatPreviewViewModel(private val upsellRepository: UpsellRepository) : ViewModel() {

    private val fetchPreviewTrigger = SingleLiveEvent<Unit>()

    /**
     * The repository is queried only after fetchSeatMapPreview fires the trigger. Each trigger
     * maps to a new repository LiveData.
     */
    val seatMapPreview: LiveData<Resource<SeatTemporaryReservationsPreviewResource>> =
        Transformations.switchMap(fetchPreviewTrigger) {
            upsellRepository.fetchSeatMapPreview().get()
        }

    fun fetchSeatMapPreview() {
        fetchPreviewTrigger.call()
    }
}
