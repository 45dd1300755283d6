/*
 * Returns the booking person saved in the checkout cart repository, with the repository read
 * wrapped by result so the caller gets it as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson

class GetSavedBookingPersonUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<Unit, Result<BookingPerson>> {

    override suspend fun invoke(input: Unit) = result {
        repository.getBookingPerson()
    }
}
