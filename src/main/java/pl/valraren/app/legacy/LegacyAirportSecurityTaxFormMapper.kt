package pl.valraren.app.legacy

import android.content.Context
import com.syveza.tui.model.reservationdetails.GetTravelDocumentsAnalyticsModelMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.repositories.data.mapper.AirportSecurityTaxFormMapper
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel

/**
 * The airport security tax form of a reservation loaded by the legacy reservation API: the hotel,
 * the start date, the arrival airport of the last departure flight (the destination code the
 * travel-documents analytics model reads) and the tax section with its messages.
 */
class LegacyAirportSecurityTaxFormMapper @Inject constructor(
    @ApplicationContext context: Context,
    private val getTravelDocumentsAnalyticsModelMapper: GetTravelDocumentsAnalyticsModelMapper
) : AirportSecurityTaxFormMapper {

    override fun mapToAirportSecurityTaxFormModel(
        reservationNumber: String,
        reservationResource: ReservationResource
    ): AirportSecurityTaxFormModel {
        // A reservation without the tax section cannot be mapped. requireNotNull throws
        // IllegalArgumentException with the reservation number in its message.
        val airportSecurityTax = requireNotNull(reservationResource.airportSecurityTax) {
            "Reservation $reservationNumber has no airport security tax"
        }.toDomain()
        val arrivalAirportCode = getTravelDocumentsAnalyticsModelMapper.map(reservationResource).destinationCode
        // Segments of all departure flights are flattened in order, and the last one arriving at
        // the code wins. For example, WAW-FRA then FRA-HRG with code HRG picks the second segment.
        // No match, or no flights, yields null, which later becomes an empty string.
        val arrivalAirport = reservationResource.departureFlights
            ?.flatMap { it.segments.orEmpty() }
            ?.lastOrNull { it.arrivalCode == arrivalAirportCode }
            ?.arrivalAirport
        // The hotel name comes from the first accommodation only, and a missing one becomes an
        // empty string, as does a missing start date.
        return AirportSecurityTaxFormModel(
            reservationNumber = reservationNumber,
            hotelName = reservationResource.accommodations?.firstOrNull()?.hotelName.orEmpty(),
            startDate = reservationResource.startDate.orEmpty(),
            arrivalAirport = arrivalAirport.orEmpty(),
            arrivalAirportCode = arrivalAirportCode,
            airportSecurityTax = airportSecurityTax,
            destinationName = airportSecurityTax.destinationName,
            formSentMessage = airportSecurityTax.alertSuccessMessage,
            formNotSentMessage = airportSecurityTax.alertErrorMessage
        )
    }
}
