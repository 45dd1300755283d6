/*
 * Exposes special-request settings and submission for a reservation by combining two sources: the
 * configuration is read from the reservation loaded through ReservationRepository, and requests
 * are sent directly to the remote reservation data source.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.SpecialRequestsRepository
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration

internal class SpecialRequestsRepositoryImpl @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val reservationRemoteDataSource: ReservationRemoteDataSource,
) : SpecialRequestsRepository {

    /**
     * Maps the reservation Single to its converted suggestion configuration and suspends on it
     * with await; if the reservation has no configuration, requireNotNull throws
     * IllegalArgumentException inside map, so the Single fails and await rethrows it.
     */
    override suspend fun getSpecialRequestConfigurationForReservation(reservationNumber: String):
            SpecialRequestConfiguration = reservationRepository.getReservation(reservationNumber)
        .map { requireNotNull(it.suggestionConfiguration?.toDomain()) }
        .await()

    override suspend fun sendSpecialRequestsForReservation(
        reservationNumber: String,
        sendRequestsInput: List<SendRequestInput>
    ) {
        reservationRemoteDataSource.sendSpecialRequests(
            reservationNumber = reservationNumber,
            sendRequestsWithGroupInputs = sendRequestsInput
        )
    }
}
