/*
 * Declares RxJava calls keyed by one reservation number. They cover baggage choice and its
 * confirmation, facultative trip discount info, participants' documents read and written, and
 * transfer info.
 */
package pl.valraren.library.repositories

import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel
import pl.valraren.library.repositories.domain.model.ReservationParticipants
import pl.valraren.library.repositories.domain.model.reservation.SelectedBaggageData
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo

interface NewMyTuiRepository {

    fun confirmBaggage(reservationNo: String): Completable

    fun getDiscountInfo(reservationNo: String): Single<FacultativeTripDiscountInfo>

    fun getDocumentsData(reservationNo: String): Single<ParticipantsDocumentsModel>

    fun getReservationTransferInfo(reservationNo: String): Single<TransferInfo>

    /**
     * Sends the chosen baggage together with withTransfer; confirmBaggage is a separate call for
     * the same reservation.
     */
    fun setBaggage(reservationNo: String, withTransfer: Boolean, baggage: List<SelectedBaggageData> ): Completable

    /**
     * Writes the documents as a list of ReservationParticipants under the one reservation number.
     */
    fun setDocumentsData(reservationNo: String, reservations: List<ReservationParticipants>): Completable
}
