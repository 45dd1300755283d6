/*
 * Sends a reservation's selected baggage and transfer flag to the repository as a Completable that
 * runs on the io scheduler and signals completion on the main scheduler.
 */
package pl.valraren.app.ui.baggage.special.domain

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.domain.model.reservation.SelectedBaggageData

class SetBaggageUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val myTuiRepository: NewMyTuiRepository
) : LegacyUseCase<SetBaggageUseCase.Params, Completable> {
    /**
     * Groups the three values passed, in this order, to setBaggage, since run takes a single
     * input.
     */
    data class Params(
        val reservationNumber: String,
        val withTransfer: Boolean,
        val baggage: List<SelectedBaggageData>
    )

    override fun run(input: Params): Completable =
        myTuiRepository
            .setBaggage(input.reservationNumber, input.withTransfer, input.baggage)
            .observeOn(rxSchedulers.main())
            .subscribeOn(rxSchedulers.io())
}
