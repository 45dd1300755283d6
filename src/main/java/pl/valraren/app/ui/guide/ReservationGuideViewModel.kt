/*
 * Provides the guide for a reservation: each reservation number set through setReservationNumber
 * passes into switchMap, which replaces guideData's source with the repository's LiveData for that
 * number.
 */
package pl.valraren.app.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.data.model.TuiPediaResource

class ReservationGuideViewModel @Inject constructor(
    private val repo: ReservationDetailsRepository
) : ViewModel() {

    private val reservationNumber = SingleLiveEvent<String>()

    val guideData: LiveData<Resource<Cache<TuiPediaResource>>> =
        Transformations.switchMap(reservationNumber) {
            repo.getReservationGuide(it!!)
        }

    /**
     * Each call starts a new repository request for the given number.
     */
    fun setReservationNumber(reservationNumber: String) {
        this.reservationNumber.value = reservationNumber
    }

}
