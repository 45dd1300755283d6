/*
 * Implements NewMyTuiRepository on top of two remote sources, one for participant documents and
 * one for reservation data. Every operation is keyed by a reservation number and returns the data
 * source's RxJava Single or Completable unchanged. Some methods are named differently from the
 * data-source calls they forward to, so use the calls in the bodies when tracing a method.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.data.datasource.documents.DocumentsRemoteDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel
import pl.valraren.library.repositories.domain.model.ReservationParticipants
import pl.valraren.library.repositories.domain.model.reservation.SelectedBaggageData
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo

internal class NewMyTuiRepositoryImpl @Inject constructor(
    private val documentsDataRemote: DocumentsRemoteDataSource,
    private val reservationDataSource: ReservationRemoteDataSource
) : NewMyTuiRepository {

    override fun confirmBaggage(reservationNo: String): Completable {
        // Confirming baggage is a separate call from setBaggage, and neither one calls the other.
        return reservationDataSource.confirmBaggage(reservationNo)
    }

    override fun getDiscountInfo(reservationNo: String): Single<FacultativeTripDiscountInfo> {
        // Forwards to getFacultativeTripDiscountInfo; the method name here is shorter.
        return reservationDataSource.getFacultativeTripDiscountInfo(reservationNo)
    }

    override fun getDocumentsData(reservationNo: String): Single<ParticipantsDocumentsModel> {
        return documentsDataRemote.getDocumentsData(reservationNo)
    }

    override fun getReservationTransferInfo(reservationNo: String): Single<TransferInfo> {
        // Forwards to legacyGetTransferInfo.
        return reservationDataSource.legacyGetTransferInfo(reservationNo)
    }

    override fun setBaggage(
        reservationNo: String,
        withTransfer: Boolean,
        baggage: List<SelectedBaggageData>
    ): Completable {
        // Forwards to placeBaggage, passing the transfer flag and the selected baggage list as
        // given. An empty list is not checked here.
        return reservationDataSource.placeBaggage(reservationNo, withTransfer, baggage)
    }

    override fun setDocumentsData(reservationNo: String, reservations: List<ReservationParticipants>): Completable {
        // Documents are read and written through the documents source, not the reservation source.
        return documentsDataRemote.setDocumentsData(reservationNo, reservations)
    }
}
