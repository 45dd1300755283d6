/*
 * Wraps the repository's baggage confirmation for the given string in a Completable that
 * subscribes on the io scheduler and reports completion or error on the main scheduler.
 */
package pl.valraren.app.ui.baggage.special.domain

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.NewMyTuiRepository

class ConfirmBaggageUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val myTuiRepository: NewMyTuiRepository
) : LegacyUseCase<String, Completable> {
    override fun run(input: String): Completable =
        myTuiRepository.confirmBaggage(input)
            .observeOn(rxSchedulers.main())
            .subscribeOn(rxSchedulers.io())
}
