/*
 * Supplies the Esadund reservation by delegating directly to the reservation homepage remote data
 * source.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject

import pl.valraren.library.repositories.EsadundRepository
import pl.valraren.library.repositories.data.datasource.reservation.ReservationHomepageRemoteDataSource
import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

internal class EsadundRepositoryImpl @Inject constructor(
    private val reservationHomepageRemoteDataSource: ReservationHomepageRemoteDataSource
) : EsadundRepository {

    /**
     * Nothing is cached and there is no fallback, so any exception from the data source reaches
     * the caller unchanged.
     */
    override suspend fun getEsadundReservation(): EsadundReservation =
        reservationHomepageRemoteDataSource.getEsadundReservation()
}
