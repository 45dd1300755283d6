/*
 * Loads the airport security tax form model for a reservation number from the repository and wraps
 * it in a Result. Errors become a Result.Error item instead of an error signal, so the stream
 * completes normally. Work is subscribed on the io scheduler, and items are delivered on the main
 * scheduler.
 */
package pl.valraren.library.repositories.domain.usecase.airportsecuritytax

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.AirportSecurityTaxRepository
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel

class GetCachedAirportSecurityTaxFormModelUseCase @Inject constructor(
    private val repository: AirportSecurityTaxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Observable<GetCachedAirportSecurityTaxFormModelUseCase.Result>> {

    override fun run(input: String): Observable<Result> = repository.getAirportSecurityTaxForReservation(input)
        .map<Result> { Result.CachedLoaded(it) }
        .onErrorReturn { Result.Error(it) }
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())

    sealed class Result {
        data class CachedLoaded(val airportSecurityTaxFormModel: AirportSecurityTaxFormModel) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
