/*
 * Works out the user's flight class by chaining two other use cases. The saved flight-class upsell
 * is checked first, and the saved checkout data is read only when no selected variant title is
 * found.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

internal class GetUserFlightClassUseCase @Inject constructor(
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
) : UseCase<Unit, Result<String?>> {

    // Prefers the flight class chosen in the saved upsell, falling back to the offer's default.
    override suspend operator fun invoke(
        input: Unit
    ): Result<String?> = result {
        restoreSelectedFlightClassOrNull() ?: getDefaultOfferFlightClassOrNull()
    }

    /**
     * Reads the first segment of the departure flight. getOrThrow passes on a failed checkout-data
     * load, while a missing flight or empty segment list yields null.
     */
    private suspend fun getDefaultOfferFlightClassOrNull() =
        getSavedCheckoutDataUseCase(Unit)
            .getOrThrow()
            .flightInfo
            .departureFlight
            ?.flightSegments
            ?.firstOrNull()
            ?.flightClass

    /**
     * getOrNull turns a failed upsell lookup into null so the fallback still runs. The first
     * variant marked selected supplies its title as the class.
     */
    private suspend fun restoreSelectedFlightClassOrNull() =
        getSavedCheckoutUpsellUseCase(CheckoutUpsellType.FLIGHT_CLASS)
            .getOrNull()
            ?.variants
            ?.find { it.selected }
            ?.title
}
