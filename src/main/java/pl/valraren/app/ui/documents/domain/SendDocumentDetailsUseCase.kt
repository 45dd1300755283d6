/*
 * Wraps the repository's save of participant documents for one reservation number in a Completable
 * that subscribes on io and reports completion or error on main.
 */
package pl.valraren.app.ui.documents.domain

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.domain.model.ReservationParticipants

/**
 * Sends the filled documents of every reservation's participants; completes once the backend has
 * stored them.
 */
class SendDocumentDetailsUseCase @Inject constructor(
    private val schedulers: RxSchedulers,
    private val newMyTuiRepository: NewMyTuiRepository
) : LegacyUseCase<SendDocumentDetailsUseCase.Params, Completable> {

    /**
     * Nothing is sent until the result is subscribed; a repository error reaches the subscriber on
     * main.
     */
    override fun run(input: Params): Completable =
        newMyTuiRepository.setDocumentsData(input.reservationNumber, input.participants)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Both arguments travel together because run takes a single input.
     */
    data class Params(
        val reservationNumber: String,
        val participants: List<ReservationParticipants>
    )
}
