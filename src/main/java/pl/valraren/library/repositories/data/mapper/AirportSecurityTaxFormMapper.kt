/*
 * Contract that builds an airport security tax form model from a reservation number plus the
 * matching reservation resource.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel

interface AirportSecurityTaxFormMapper {
    fun mapToAirportSecurityTaxFormModel(reservationNumber: String, reservationResource: ReservationResource): AirportSecurityTaxFormModel
}
