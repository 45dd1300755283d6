/*
 * Drives the confirm step of changing a reservation's participants. setParticipantsChangeData must
 * be called before reading data or calling proceedWithStatus. Both read the change model's status
 * and throw IllegalStateException when it is missing or is neither NO_PAYMENT nor
 * PAYMENT_REQUIRED. With NO_PAYMENT the screen gets an immediate Success, and proceeding submits
 * the change. With PAYMENT_REQUIRED, payment modes are fetched and the payment method is stored,
 * and proceeding emits that method through goToSelectPaymentMode. A submitted request is
 * switch-mapped by changeParticipantsResponse into the repository call.
 */
package com.syveza.tui.fragment.reservations.changeparticipants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.toRequest

import javax.inject.Inject
import pl.valraren.app.core.extensions.toPriceValue
import pl.valraren.app.data.repository.ParticipantChangeRepository
import pl.valraren.app.extensions.transform
import pl.valraren.app.livedata.MutableLiveEvent
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.error
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.MyTuiPaymentData
import pl.valraren.library.repositories.data.model.ParticipantChangeDataResource
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.data.model.PaymentMode

class ReservationChangeParticipantsConfirmViewModel @Inject constructor(
    private val repo: ParticipantChangeRepository<Unit>
) : ViewModel() {
    /**
     * Built once on first access, so the branch picked by the status stays fixed for the
     * ViewModel's lifetime, even if a later change model carries another status.
     */
    val data by lazy {
        loadResultByStatus()
    }
    /**
     * Lazy so the switchMap is built once; each request pushed by submitChangeRequest triggers a
     * new repository call.
     */
    val changeParticipantsResponse by lazy { fetchChangeParticipantsResponse() }
    val goToSelectPaymentMode = MutableLiveEvent<PaymentMethodModel>()
    /**
     * Read directly for the status checks and request building, and also used as the switchMap
     * source for the payment-modes fetch.
     */
    private val changesModel = MutableLiveEvent<ParticipantsChangeDataModel>()
    /**
     * Set only from a Success payment-modes response; until then publishSelectedPaymentMethod
     * throws.
     */
    private val paymentMethodModel = MutableLiveData<PaymentMethodModel>()
    private val changeParticipantsRequest = MutableLiveEvent<ChangeParticipantReservationDataRequest>()

    private fun loadResultByStatus() = changesModel.value?.participantsDataChangeModel?.status?.let { status ->
        when (status) {
            ParticipantChangeDataResource.Status.NO_PAYMENT -> createSuccessResult()
            ParticipantChangeDataResource.Status.PAYMENT_REQUIRED -> getPaymentModesFromApiAndTransform()
            else -> null
        }
    } ?: throw IllegalStateException("Illegal status value")

    /**
     * Takes a snapshot of the current change model with no payment data; replacing the model later
     * does not update this result.
     */
    private fun createSuccessResult(): LiveData<Resource<ConfirmUiModel>> {
        val result = MutableLiveData<Resource<ConfirmUiModel>>()
        result.value = Success(
            ConfirmUiModel.create(changesModel.value, null)
        )
        return result
    }

    /**
     * With NO_PAYMENT the change is submitted without payment info. With PAYMENT_REQUIRED it only
     * navigates to payment selection, and submitChangeRequest accepts a PaymentInfoResource for
     * that case.
     */
    fun proceedWithStatus() = changesModel.value?.participantsDataChangeModel?.status?.let { status ->
        when (status) {
            ParticipantChangeDataResource.Status.NO_PAYMENT -> submitChangeRequest()
            ParticipantChangeDataResource.Status.PAYMENT_REQUIRED -> publishSelectedPaymentMethod()
            else -> null
        }
    } ?: throw IllegalStateException("Illegal status value")

    private fun publishSelectedPaymentMethod() {
        paymentMethodModel.value?.let { goToSelectPaymentMode.value = it } ?: throw IllegalArgumentException("Required value was null.")
    }

    private fun getPaymentModesFromApiAndTransform(): LiveData<Resource<ConfirmUiModel>> {
        // Stores the payment method, turns invalid responses into errors, then maps to the UI model
        val data = Transformations.switchMap(changesModel) {
            repo.getPaymentModes(
                it.participantsChanges.toRequest(reservationId = it.reservationId)
            )
        }.transform { resource ->
            updatePaymentMethodFromResource(resource)
            // Returned unchanged; this step stores the payment method before validation, so a
            // response later turned into an error still updates it.
            resource
        }.transform { resource ->
            validateResource(resource)
        }.transform { resource ->
            resource?.map {
                // Combines the current change model with the validated payment response.
                ConfirmUiModel.create(changesModel.value, it)
            }
        }
        return data
    }

    private fun validateResource(resource: Resource<ParticipantChangePaymentDataResponse>?): Resource<ParticipantChangePaymentDataResponse>? {
        return if (resource is Success) {
            toErrorIfInvalid(resource)
        } else resource
    }

    // A response without a positive price or without any payment mode is reported as an error
    private fun toErrorIfInvalid(success: Success<ParticipantChangePaymentDataResponse>): Resource<ParticipantChangePaymentDataResponse> {
        return if (!success.data.price.isPriceValid() || !success.data.paymentModes.hasPaymentModes()) {
            // The response data is attached to the error so observers can still read it.
            error(Exception("ParticipantChangePaymentDataResponse not valid"), success.data)
        } else success
    }

    private fun updatePaymentMethodFromResource(resource: Resource<ParticipantChangePaymentDataResponse>?) {
        if (resource != null && resource is Success) {
            this.paymentMethodModel.value = PaymentMethodModel.create(
                resource.data
            )
        }
    }

    private fun fetchChangeParticipantsResponse() = Transformations.switchMap(changeParticipantsRequest) {
        repo.changeParticipantsData(it)
    }

    /**
     * A null price, or one whose toPriceValue is zero or below, counts as invalid.
     */
    private fun Double?.isPriceValid() = this != null && toPriceValue() > 0

    private fun List<PaymentMode>?.hasPaymentModes() = this?.isNotEmpty() == true

    fun setParticipantsChangeData(changesModel: ParticipantsChangeDataModel) {
        this.changesModel.value = changesModel
    }

    /**
     * Throws when no change model has been set; paymentMethod is passed to MyTuiPaymentData.from
     * as given, null included.
     */
    fun submitChangeRequest(paymentMethod: PaymentInfoResource? = null) {
        changeParticipantsRequest.value = changesModel.value?.let {
            it.participantsChanges.toRequest(
                reservationId = it.reservationId,
                payment = MyTuiPaymentData.from(paymentMethod)
            )
        } ?: throw IllegalArgumentException("Required value was null.")
    }
}
