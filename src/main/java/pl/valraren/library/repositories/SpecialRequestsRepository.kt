package pl.valraren.library.repositories

import kotlinx.coroutines.rx2.await
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration

interface SpecialRequestsRepository {

    suspend fun getSpecialRequestConfigurationForReservation(reservationNumber: String): SpecialRequestConfiguration

    suspend fun sendSpecialRequestsForReservation(reservationNumber: String, sendRequestsInput: List<SendRequestInput> )
}
