package pl.valraren.app.ui.reservationdetails.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.model.Resource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.app.ui.mytui.MyTuiRepository
import pl.valraren.library.repositories.data.model.SendTravelDocumentsRequest

/**
 * Sends the travel documents of a reservation to an e-mail address.
 */
class ReservationDocumentsViewModel @Inject constructor(
    private val myTuiRepository: MyTuiRepository<Unit>
) : BaseViewModel() {

    private val sendTravelDocumentData = MediatorLiveData<Resource<OperationBundle<SendTravelDocumentsRequest, String>>>()

    /**
     * The state of the last sending; its result is the message the server answers with.
     */
    val sendTravelDocument: LiveData<Resource<OperationBundle<SendTravelDocumentsRequest, String>>>
        get() = sendTravelDocumentData

    fun sendTravelDocument(email: String, reservationNumber: String) {
        val result = myTuiRepository.sendTravelDocument(SendTravelDocumentsRequest(email, reservationNumber))
        sendTravelDocumentData.addSource(result) {
            sendTravelDocumentData.value = it
            if (!it.isLoading) sendTravelDocumentData.removeSource(result)
        }
    }
}
