/*
 * Clears the user cart repository's cache on request and reports the outcome as a Result<Unit>,
 * taking no input and returning no data.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result

class ClearCheckoutCacheUseCase @Inject constructor(
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit): Result<Unit> = result {
        checkoutUserCartRepository.clearCache()
    }
}
