/*
 * Loads the reservation shown on the homepage from the secured API and maps it into a domain
 * model.
 */
package pl.valraren.library.repositories.data.datasource.reservation

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.mapper.reservation.esadund.toDomain
import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

@Singleton
internal class ReservationHomepageRemoteDataSource @Inject constructor(
    private val myTuiSecuredApi: MyTuiSecuredApi
) {
    /**
     * Takes no reservation number, so the API alone decides which reservation is returned.
     */
    suspend fun getEsadundReservation(): EsadundReservation = myTuiSecuredApi.getHomepageReservation()
        .toDomain()
}
