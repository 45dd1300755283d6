/*
 * Sends a reservation's special requests, then forces a refresh of that reservation, and reports
 * the outcome as a Result. The send is a suspending call. The refresh is an Rx source awaited
 * through the rx2 coroutine bridge, so both steps finish before invoke returns. An exception
 * thrown by either step becomes a failure carrying that exception.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests

import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.SpecialRequestsRepository
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput

open class SendSpecialRequestsRequestUseCase @Inject constructor(
    private val specialRequestsRepository: SpecialRequestsRepository,
    private val reservationRepository: ReservationRepository
) : UseCase<SendSpecialRequestsRequestUseCase.Input, Result<Unit>> {

    override suspend operator fun invoke(input: Input): Result<Unit> {
        // runCatching stops at the first throw, so a failed send skips the refresh entirely.
        return runCatching {
            specialRequestsRepository.sendSpecialRequestsForReservation(
                input.reservationNumber,
                input.sendRequestsInput
            )
            // Placed after the send so the forced refresh happens only once the requests have been
            // sent.
            reservationRepository
                .forceUpdateReservation(input.reservationNumber)
                .await()
        }.fold(onSuccess = {
            Result.success(Unit)
        }, onFailure = {
            Result.failure(it)
        })
    }

    data class Input(
        val reservationNumber: String,
        val sendRequestsInput: List<SendRequestInput>
    )
}
