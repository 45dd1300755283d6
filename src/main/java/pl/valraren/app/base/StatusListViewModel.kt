package pl.valraren.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel
import java.io.Serializable
import javax.inject.Inject
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.repositories.NetworkSwitchStateRepository
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository

/**
 * The status screens of a reservation (flight info, payment status) read the buttons model of the
 * reservation that the shared [ReservationDetailsRepository] holds.
 */
class StatusListViewModel @Inject constructor(
    reservationRepository: ReservationDetailsRepository,
    networkSwitchStateRepository: NetworkSwitchStateRepository
) : BaseMyTuiViewModel(reservationRepository, networkSwitchStateRepository) {

    /**
     * The screen the status was opened from.
     */
    enum class StatusSource : Serializable {
        RESERVATION,
        RESERVATION_LIST
    }

    var reservationNumber: String = ""

    var source: StatusSource? = null
        private set

    val model: LiveData<Resource<Cache<MainReservationButtonsListViewModel>>> =
        reservationRepository.data.map { resource ->
            resource.map { cache -> Cache(cache.data.reservationButtonsModel!!, cache.dateTime, cache.isCache, cache.errorTriggeringCacheReading) }
        }

    fun init(source: StatusSource) {
        this.source = source
    }
}
