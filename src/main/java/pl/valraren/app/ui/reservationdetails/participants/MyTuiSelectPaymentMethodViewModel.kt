/*
 * Holds the payment method shown on a selection screen and signals when that screen should close.
 * init stores the model in paymentData for observers. start listens to session change events in
 * viewModelScope and, on each unauthorized-user event, posts finishActivityEvent.
 */
package pl.valraren.app.ui.reservationdetails.participants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow

class MyTuiSelectPaymentMethodViewModel @Inject constructor(
    private val sessionChangeFlow: SessionChangeFlow
) : ViewModel() {

    val finishActivityEvent = SingleLiveEvent<Unit>()
    val paymentData = MutableLiveData<PaymentMethodModel>()

    fun init(paymentMethodModel: PaymentMethodModel) {
        paymentData.value = paymentMethodModel
    }

    /**
     * The returned Job lets the caller cancel this listener, and clearing viewModelScope cancels
     * it too. Calling start twice runs two collectors, so each event would post twice.
     */
    fun start(): Job = viewModelScope.launch {
        sessionChangeFlow.observeSessionChangeEventFlow()
            .filterIsInstance<SessionChangeEvent.UserUnauthorizedEvent>()
            .collect {
                // postValue hands the value to the main thread, so it works on whichever thread
                // the flow emits.
                finishActivityEvent.postValue(Unit)
            }
    }
}
