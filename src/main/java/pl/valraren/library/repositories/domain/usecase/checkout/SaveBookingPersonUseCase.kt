/*
 * Saves the booking person through the checkout user cart repository and reports the outcome as a
 * Result of Unit.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson

class SaveBookingPersonUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository,
) : UseCase<BookingPerson, Result<Unit>> {

    /**
     * No checks are made here; the input goes to the repository as given.
     */
    override suspend operator fun invoke(input: BookingPerson) = result {
        repository.saveBookingPerson(
            bookingPerson = input,
        )
    }
}
