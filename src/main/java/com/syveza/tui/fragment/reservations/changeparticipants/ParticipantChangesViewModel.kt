package com.syveza.tui.fragment.reservations.changeparticipants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.toRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.error
import pl.valraren.app.ui.mytui.MyTuiRepository
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.data.model.MyTuiPaymentData
import pl.valraren.library.repositories.data.model.ParticipantChangeDataResource
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase

class ParticipantChangesViewModel @Inject constructor(
    private val repository: MyTuiRepository<Unit>,
    private val logoutUseCase: PerformLogoutUseCase,
    private val sessionChangeFlow: SessionChangeFlow,
) : ViewModel() {

    private val paymentMethodEvent = SingleLiveEvent<PaymentMethodModel>()
    /**
     * Built lazily on first read of statusData, and the branch is chosen from the participants
     * change set at that moment; a later change never switches the branch.
     */
    private val statusDataLiveData: LiveData<Resource<ConfirmUiModel>> by lazy {
        loadStatusData()
    }
    private val changeReservationLiveData: LiveData<Resource<ChangeReservationDataResponse>> by lazy {
        loadChangeReservation()
    }
    private val participantsChangeEvent = SingleLiveEvent<ParticipantsChangeDataModel>()
    private val paymentMethodData = MutableLiveData<PaymentMethodModel>()
    private val changeRequestEvent = SingleLiveEvent<ChangeParticipantReservationDataRequest>()

    val finishActivityEvent = SingleLiveEvent<Unit>()
    val statusData: LiveData<Resource<ConfirmUiModel>>
        get() = statusDataLiveData
    val changeReservationData: LiveData<Resource<ChangeReservationDataResponse>>
        get() = changeReservationLiveData

    /**
     * Update payment method
     * @param resource ParticipantChangePaymentDataResponse
     */
    private fun updatePaymentMethod(resource: Resource<ParticipantChangePaymentDataResponse>) {
        if (resource is Success) {
            paymentMethodData.value = PaymentMethodModel.fromParticipantChangePaymentData(resource.data)
        }
    }

    //region Load payment mode data

    /**
     * checks if there are any available payment {#[PaymentModeResource]}
     * @param paymentModes
     */
    private fun hasPaymentModes(paymentModes: List<PaymentModeResource>?): Boolean {
        return paymentModes != null && paymentModes.isNotEmpty()
    }

    /**
     * loads payment data for the posted participants changes
     */
    private fun loadPaymentData(): LiveData<Resource<ConfirmUiModel>> {
        // Each new participants change starts a new payment data request; switchMap drops the
        // result of the previous one.
        return Transformations.switchMap(participantsChangeEvent) { participantsChange ->
            repository.getParticipantChangePaymentData(
                participantsChange.participantsChanges.toRequest(participantsChange.reservationId)
            )
        }.map {
            // Side effect inside the chain: the payment method is stored before validation, so it
            // is kept even when the response is later rejected as invalid.
            updatePaymentMethod(it)
            it
        }.map {
            validateResource(it)
        }.map { resource ->
            resource?.map {
                // Reads the current participants change again rather than the one that started
                // this request, so a newer post can be paired with an older payment response.
                ConfirmUiModel.create(participantsChangeEvent.value, it)
            } ?: error(Exception("ParticipantChangePaymentDataResponse not valid"), null)
        }
    }

    /**
     * checks if price from [ParticipantChangePaymentDataResponse] is more than zero
     * @param price
     */
    private fun hasPositivePrice(price: Double?): Boolean {
        // The null check already rules out null, so orZero never changes the value here; for
        // example 0.0 is rejected and 0.01 passes.
        return price != null && price.orZero() > 0
    }

    /**
     * checks if response is valid, which means: if price more than zero and has valid payment
     * @param success successful ParticipantChangePaymentDataResponse
     */
    private fun validatePaymentData(
        success: Success<ParticipantChangePaymentDataResponse>
    ): Resource<ParticipantChangePaymentDataResponse> {
        // A missing price, zero or a negative price, or a null or empty payment mode list turns
        // the success into an error that still carries the response data.
        return if (!hasPositivePrice(success.data.price) || !hasPaymentModes(success.data.paymentModes)) {
            error(Exception("ParticipantChangePaymentDataResponse not valid"), success.data)
        } else success
    }

    /**
     * load data depending on status received in [ParticipantsChangeDataModel]
     */
    private fun loadStatusData(): LiveData<Resource<ConfirmUiModel>> {
        // Only AVAILABLE_FOR_FREE and AVAILABLE_WITH_PAYMENT are accepted; a null model or any
        // other status throws.
        return when (participantsChangeEvent.value?.participantsDataChangeModel?.status) {
            ParticipantChangeDataResource.Status.AVAILABLE_FOR_FREE -> loadFreeStatusData()
            ParticipantChangeDataResource.Status.AVAILABLE_WITH_PAYMENT -> loadPaymentData()
            else -> throw IllegalStateException("Illegal status value")
        }
    }

    /**
     * passes data when price does not require payment
     */
    private fun loadFreeStatusData(): LiveData<Resource<ConfirmUiModel>> {
        // Emits at once with no payment data, since a free change needs no request.
        return MutableLiveData<Resource<ConfirmUiModel>>().apply {
            value = Success(ConfirmUiModel.create(participantsChangeEvent.value, null))
        }
    }

    //endregion

    //region Events facade

    /**
     * Emits payment method data to [paymentMethodEvent]
     */
    private fun emitPaymentMethod() {
        // Only valid after a successful payment data load has filled paymentMethodData; otherwise
        // requireNotNull throws.
        paymentMethodEvent.value = requireNotNull(paymentMethodData.value)
    }

    /**
     * Resolves data load result
     * @param resource DataResource
     */
    private fun validateResource(
        resource: Resource<ParticipantChangePaymentDataResponse>
    ): Resource<ParticipantChangePaymentDataResponse> {
        return if (resource is Success) {
            validatePaymentData(resource)
        } else resource
    }
    //endregion

    //region Handle reservation data change

    /**
     * Loads data to change reservation data and emits the action
     */
    private fun loadChangeReservation(): LiveData<Resource<ChangeReservationDataResponse>> {
        // Each submitted request starts a new change call; changeReservationData is built lazily,
        // so it must be observed for the call to run.
        return Transformations.switchMap(changeRequestEvent) { request ->
            repository.changeParticipantsData(request!!)
        }
    }

    /**
     * Loads data to change reservation data
     * @param paymentInfo {#[PaymentInfoResource]}
     */
    fun submitChangeRequest(paymentInfo: PaymentInfoResource? = null) {
        // Both values come from the last posted participants change; submitting before one arrives
        // throws.
        val reservationId = requireNotNull(participantsChangeEvent.value?.reservationId)
        val participants = requireNotNull(participantsChangeEvent.value?.participantsChanges)
        // With no payment info, the request is built from MyTuiPaymentData.from(null), which is
        // the path used for free changes.
        changeRequestEvent.value = participants.toRequest(reservationId, MyTuiPaymentData.from(paymentInfo))
    }

    /**
     * handle continue button click. If payment is not needed, execute request to change reservation data,
     * otherwise emit payment data to proceed a payment screen
     */
    fun onContinueClicked() {
        when (participantsChangeEvent.value?.participantsDataChangeModel?.status) {
            // Free changes are submitted directly; paid ones first hand the payment method to the
            // payment screen.
            ParticipantChangeDataResource.Status.AVAILABLE_FOR_FREE -> submitChangeRequest()
            ParticipantChangeDataResource.Status.AVAILABLE_WITH_PAYMENT -> emitPaymentMethod()
            else -> throw IllegalStateException("Illegal status value")
        }
    }

    /**
     * Allows to pass [ParticipantsChangeDataModel] to view model
     * @param changesModel ParticipantsChangeDataModel
     */
    fun postParticipantsChanges(changesModel: ParticipantsChangeDataModel) {
        // Set at once: the screen reads statusData right after, and its branch needs the status.
        participantsChangeEvent.value = changesModel
    }

    //endregion
    val paymentMethodEventProperty: SingleLiveEvent<PaymentMethodModel>
        get() = paymentMethodEvent

    /**
     * Emits [finishActivityEvent] whenever the session reports an unauthorized user
     */
    fun launchSessionObserver() = viewModelScope.launch {
        // Only unauthorized events finish the screen; other session changes are ignored.
        // Collection lasts until the view model is cleared, so calling this twice delivers each
        // event twice.
        sessionChangeFlow.observeSessionChangeEventFlow().filter { result ->
            result is SessionChangeEvent.UserUnauthorizedEvent
        }.collect {
            finishActivityEvent.postValue(Unit)
        }
    }

    /**
     * Logs the user out as unauthorized
     */
    fun launchLogout() = viewModelScope.launch {
        // Passes the unauthorized event to the logout, which matches what the session observer
        // above filters for.
        logoutUseCase(SessionChangeEvent.UserUnauthorizedEvent)
    }
}
