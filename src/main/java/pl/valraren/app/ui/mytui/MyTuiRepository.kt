/*
 * Holds a shared resource stream and issues reservation-related network calls. The exposed data
 * stream passes values from dataInternal through unchanged and sets valid to true only when a
 * value is a Success; invalidate and reset clear that flag, and reset also pushes a loading state.
 * Information is read through the unsecured API as an Rx Single, while participant changes,
 * payment modes and travel documents go through the secured API wrapped in NetworkBoundResource
 * subclasses, whose get() returns LiveData.
 */
package pl.valraren.app.ui.mytui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.loading
import pl.valraren.app.model.mytui.MyTuiInformationModel
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.NetworkBoundResource
import pl.valraren.library.repositories.data.api.MyTuiApi
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.exception.ApiException
import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse
import pl.valraren.library.repositories.data.model.SendTravelDocumentsRequest
import pl.valraren.library.repositories.data.model.SendTravelDocumentsResponse

@Singleton
open class MyTuiRepository<T> @Inject constructor(
    private val myTuiApi: MyTuiApi,
    private val myTuiSecuredApi: MyTuiSecuredApi,
) {

    /**
     * Because a mapped LiveData only runs its function while it has an active observer, this flag
     * is updated only while something observes data.
     */
    var valid = false

    /**
     * Protected so subclasses can push values into the stream; it starts with no value.
     */
    protected var dataInternal: MutableLiveData<Resource<Cache<T>>> = MutableLiveData()
    val data: LiveData<Resource<Cache<T>>> = dataInternal.map {
        valid = it is Success
        it
    }

    open fun invalidate() {
        valid = false
    }

    /**
     * Clears valid first, then emits loading; if data is being observed, the loading value is not
     * a Success, so valid stays false. LiveData.setValue must be called on the main thread.
     */
    open fun reset() {
        invalidate()
        dataInternal.value = loading()
    }

    protected open fun onReservationDisclaimed() {
        // nothing to do here
    }

    /**
     * Copies four response fields into the model without setting schedulers, so callers choose
     * threads, as the legacy use case does.
     */
    fun getInformationRx(): Single<MyTuiInformationModel> {
        return myTuiApi.getMyTuiInformation()
            .map { MyTuiInformationModel(it.header, it.options, it.twoStageLogin, it.mfaVerificationCodeText) }
    }

    fun changeParticipantsData(request: ChangeParticipantReservationDataRequest): LiveData<Resource<ChangeReservationDataResponse>> =
        object : NetworkBoundResource<ChangeReservationDataResponse>() {
            override fun getFromApi(): Single<ChangeReservationDataResponse> {
                return myTuiSecuredApi.updateParticipants(request)
            }
        }.get()

    fun getParticipantChangePaymentData(body: ChangeParticipantReservationDataRequest): LiveData<Resource<ParticipantChangePaymentDataResponse>> {
        return object : NetworkBoundResource<ParticipantChangePaymentDataResponse>() {
            override fun getFromApi(): Single<ParticipantChangePaymentDataResponse> {
                return myTuiSecuredApi.getChangeParticipantsDataPaymentModes(body)
            }
        }.get()
    }

    /**
     * The return type is inferred from get(); getInput hands back the captured request, so
     * getFromApi sends exactly that request.
     */
    fun sendTravelDocument(request: SendTravelDocumentsRequest) =
        object : FullNetworkBoundResource<SendTravelDocumentsRequest, String>() {
            override fun getInput(): SendTravelDocumentsRequest = request

            override fun getFromApi(): Single<String> {
                return myTuiSecuredApi.sendTravelDocument(getInput())
                    .map {
                        // Only a SUCCESS status yields the message; any other status throws an
                        // ApiException with the message, which fails the Single.
                        when (it.status) {
                            SendTravelDocumentsResponse.Status.SUCCESS -> it.message
                            else -> throw ApiException(it.message)
                        }
                    }
            }
        }.get()
}
