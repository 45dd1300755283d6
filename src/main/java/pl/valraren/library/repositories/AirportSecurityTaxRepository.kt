package pl.valraren.library.repositories

import io.reactivex.Observable
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms

interface AirportSecurityTaxRepository {

    fun getAirportSecurityTaxForReservation(reservationNumber: String): Observable<AirportSecurityTaxFormModel>

    fun sendAirportSecurityTaxForms(
        reservationNumber: String,
        airportSecurityTaxForms: AirportSecurityTaxForms
    ): Observable<Unit>
}
