/*
 * Builds a reservation's airport security tax form from the reservation that ReservationRepository
 * returns, using AirportSecurityTaxFormMapper. It sends filled forms through the remote data
 * source. Both methods return an RxJava Observable. If loading the reservation fails, the error
 * reaches the subscriber and the mapper is not called.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.library.repositories.AirportSecurityTaxRepository
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.datasource.airportsecuritytax.AirportSecurityTaxRemoteDataSource
import pl.valraren.library.repositories.data.mapper.AirportSecurityTaxFormMapper
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms

/**
 * Relies on ReservationRepository for reading and on the remote data source only for sending.
 */
internal class AirportSecurityTaxRepositoryImpl @Inject constructor(
    private val airportSecurityTaxRemoteDataSource: AirportSecurityTaxRemoteDataSource,
    private val airportSecurityTaxFormMapper: AirportSecurityTaxFormMapper,
    private val reservationRepository: ReservationRepository
) : AirportSecurityTaxRepository {

    /**
     * The form is built from the reservation details, which the reservation repository serves
     * from its cache when it has them.
     */
    override fun getAirportSecurityTaxForReservation(reservationNumber: String): Observable<AirportSecurityTaxFormModel> =
        reservationRepository.getReservation(reservationNumber)
            .map { airportSecurityTaxFormMapper.mapToAirportSecurityTaxFormModel(reservationNumber, it) }
            .toObservable()

    /**
     * Passes the reservation number and the forms on unchanged; the Observable<Unit> carries no
     * data, so only success or error matters.
     */
    override fun sendAirportSecurityTaxForms(
        reservationNumber: String,
        airportSecurityTaxForms: AirportSecurityTaxForms
    ): Observable<Unit> =
        airportSecurityTaxRemoteDataSource.sendAirportSecurityTaxForms(reservationNumber, airportSecurityTaxForms)
}
