/*
 * Fetches flight class availability for seat reservation from the checkout repository as an RxJava
 * Single. It takes no input, so callers pass Unit.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

class GetSeatReservationAvailabilityUseCase @Inject constructor(
    private val repository: CheckoutRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Unit, Single<List<FlightClassAvailability>>> {

    /**
     * subscribeOn moves the upstream repository work onto schedulers.io(), and observeOn delivers
     * the list or any error to subscribers on schedulers.main().
     */
    override fun run(input: Unit): Single<List<FlightClassAvailability>> =
        repository.getSeatReservationAvailability()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
