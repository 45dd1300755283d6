/*
 * Sends a reservation's airport security tax forms through the repository and reports the outcome
 * as a Result item instead of an error signal. The input bundles the reservation number with the
 * forms. Each value the repository emits becomes FormsSent. Any error is first converted by
 * mapError, then emitted as FormsNotSent, and the stream then completes. Subscription runs on io
 * and delivery on main.
 */
package pl.valraren.library.repositories.domain.usecase.airportsecuritytax

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.AirportSecurityTaxRepository
import pl.valraren.library.repositories.domain.error.mapError
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms

class SendAirportSecurityTaxFormsUseCase @Inject constructor(
    private val repository: AirportSecurityTaxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<SendAirportSecurityTaxFormsUseCase.SendAirportSecurityTaxFormsUseCaseInput, Observable<SendAirportSecurityTaxFormsUseCase.Result>> {

    override fun run(input: SendAirportSecurityTaxFormsUseCaseInput): Observable<Result> =
        repository.sendAirportSecurityTaxForms(input.reservationNumber, input.airportSecurityTaxForms)
            .map<Result> { Result.FormsSent }
            .onErrorReturn { Result.FormsNotSent(it.mapError()) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    sealed class Result {
        object FormsSent : Result()
        data class FormsNotSent(val throwable: Throwable) : Result()
    }

    data class SendAirportSecurityTaxFormsUseCaseInput(
        val reservationNumber: String,
        val airportSecurityTaxForms: AirportSecurityTaxForms
    )
}
