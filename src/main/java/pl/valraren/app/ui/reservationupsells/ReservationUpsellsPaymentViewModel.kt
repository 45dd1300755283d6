package pl.valraren.app.ui.reservationupsells

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.model.Resource
import pl.valraren.app.repositories.MyTuiUpsellsRepository
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.data.model.MyTuiPaymentData
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderRequest
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderResponse
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow

/**
 * Pays for the upsells added to a reservation: places the order with the chosen payment mode and
 * bank; the PayU page of the placed order is opened by the screen.
 */
@HiltViewModel
class ReservationUpsellsPaymentViewModel @Inject constructor(
    private val upsellsRepository: MyTuiUpsellsRepository,
    private val sessionChangeFlow: SessionChangeFlow
) : ViewModel() {

    private val placeOrderTrigger = SingleLiveEvent<Pair<String, MyTuiPlaceOrderRequest>>()

    /**
     * Each request switches to a new order placement; the earlier one is no longer followed.
     */
    val placeOrder: LiveData<Resource<MyTuiPlaceOrderResponse>> =
        Transformations.switchMap(placeOrderTrigger) { (reservationNumber, request) ->
            upsellsRepository.placeMyTuiOrder(reservationNumber, request)
        }

    val finishActivityEvent = SingleLiveEvent<Unit>()

    fun placeOrder(reservationNumber: String, paymentMode: String?, bank: String?) {
        placeOrderTrigger.value = Pair(reservationNumber, MyTuiPlaceOrderRequest(MyTuiPaymentData(paymentMode, bank)))
    }

    /**
     * The screen is closed when the user's session ends while paying.
     */
    fun start(): Job = viewModelScope.launch {
        sessionChangeFlow.observeSessionChangeEventFlow()
            .filterIsInstance<SessionChangeEvent.UserUnauthorizedEvent>()
            .collect { finishActivityEvent.postValue(Unit) }
    }
}
