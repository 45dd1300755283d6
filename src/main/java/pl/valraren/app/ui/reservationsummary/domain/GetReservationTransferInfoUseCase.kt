/*
 * Wraps the repository request for a reservation's transfer info so that its work is subscribed on
 * the io scheduler and its result is delivered on the main scheduler.
 */
package pl.valraren.app.ui.reservationsummary.domain

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo

class GetReservationTransferInfoUseCase @Inject constructor(
        private val rxSchedulers: RxSchedulers,
        private val newMyTuiRepository: NewMyTuiRepository
) : LegacyUseCase<String, Single<TransferInfo>> {
    override fun run(input: String): Single<TransferInfo> {
        // The input string goes to the repository unchanged.
        return newMyTuiRepository.getReservationTransferInfo(input)
                .observeOn(rxSchedulers.main())
                .subscribeOn(rxSchedulers.io())
    }
}
