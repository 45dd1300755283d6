/*
 * Reads and submits participant documents for a reservation through the secured API using RxJava
 * types. Reading maps the response through DocumentsDataMapper. Submitting wraps each entry in a
 * resource tagged with the reservation number, and the reported status becomes either completion
 * or an error.
 */
package pl.valraren.library.repositories.data.datasource.documents

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.model.mytui.ParticipantsDocumentsRequest
import pl.valraren.library.repositories.data.model.mytui.ReservationParticipantsResource
import pl.valraren.library.repositories.data.model.mytui.SendParticipantsDocumentsResult
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel
import pl.valraren.library.repositories.domain.model.ReservationParticipants

@Singleton
internal class DocumentsRemoteDataSource @Inject constructor(
    private val myTuiSecuredApi: MyTuiSecuredApi
) {

    fun getDocumentsData(reservationNo: String): Single<ParticipantsDocumentsModel> =
        myTuiSecuredApi.getDocumentsData(reservationNo)
            .map { DocumentsDataMapper.toDomain(it) }


    fun setDocumentsData(
        reservationNo: String,
        values: List<ReservationParticipants>
    ): Completable {
        // Every resource gets the same reservationNo that was passed in, whatever the entries in
        // values hold.
        val resource =
            ParticipantsDocumentsRequest(data = values.map { ReservationParticipantsResource(reservationNo, it.participants) })

        return myTuiSecuredApi.setDocumentsData(reservationNo, resource)
            .flatMapCompletable {
                // SUCCESS completes normally, while FAILED becomes an IllegalStateException error
                // that subscribers receive through the Completable.
                when (it.status) {
                    SendParticipantsDocumentsResult.Status.SUCCESS -> Completable.complete()
                    SendParticipantsDocumentsResult.Status.FAILED ->
                        Completable.error(IllegalStateException("Provided data was invalid"))
                }
            }
    }
}
