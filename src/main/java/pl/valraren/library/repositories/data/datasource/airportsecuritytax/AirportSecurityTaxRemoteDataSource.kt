/*
 * Sends a reservation's airport security tax forms by converting the domain forms to a request
 * body and handing it to AirportSecurityTaxApi. It returns the API's Observable as is, and as a
 * singleton it keeps no state of its own.
 */
package pl.valraren.library.repositories.data.datasource.airportsecuritytax

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.AirportSecurityTaxApi
import pl.valraren.library.repositories.data.mapper.toRequest
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms

@Singleton
class AirportSecurityTaxRemoteDataSource @Inject constructor(
    private val airportSecurityTaxApi: AirportSecurityTaxApi
) {

    fun sendAirportSecurityTaxForms(
        reservationNumber: String,
        airportSecurityTaxForms: AirportSecurityTaxForms
    ): Observable<Unit> {
        // The conversion runs as soon as this method is called, before anything subscribes to the
        // returned Observable.
        val airportSecurityTaxFormRequest = airportSecurityTaxForms.toRequest()
        return airportSecurityTaxApi.sendAirportSecurityTaxForms(reservationNumber, airportSecurityTaxFormRequest)
    }
}
