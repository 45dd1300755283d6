/*
 * Saves an uncompleted reservation to preferences: the offer code, an optional upsell code, an
 * optional base price and the time of the write. RemoveUncompletedReservationUseCase clears the
 * same keys.
 */
package pl.valraren.library.repositories.domain.usecase

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.preferences.Preferences

class SetUncompletedReservationOfferCodeUseCase @Inject constructor(
        private val preferences: Preferences) : LegacyUseCase<SetUncompletedReservationOfferCodeUseCase.Parameters, Unit> {

    override fun run(input: Parameters) {
        preferences.setString("HAWK_UNCOMPLETED_RESERVATION_CODE", input.offerCode)
        preferences.setString("HAWK_UNCOMPLETED_RESERVATION_UPSELL_CODE", input.upsellCode)
        preferences.setDouble("HAWK_UNCOMPLETED_RESERVATION_PRICE", input.basePrice)
        // The value is wall-clock milliseconds since the epoch, taken at the moment of the call.
        // Each run therefore overwrites the previous check time.
        preferences.setLong("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP", System.currentTimeMillis())
    }

    /**
     * Input for run. upsellCode and basePrice may be null, and they are handed unchanged to
     * setString and setDouble.
     */
    data class Parameters(
            val offerCode: String,
            val upsellCode: String?,
            val basePrice: Double?)
}
