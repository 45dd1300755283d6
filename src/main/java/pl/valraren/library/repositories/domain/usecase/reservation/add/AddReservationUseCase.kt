/*
 * Passes the input string to the repository as a reservation number, running the call inside the
 * result helper and returning its Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.add

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result

internal class AddReservationUseCase @Inject constructor(
    private val repository: ReservationRepository
) : UseCase<String, Result<Unit>> {

    override suspend fun invoke(input: String): Result<Unit> = result {
        repository.addReservation(reservationNumber = input)
    }
}
