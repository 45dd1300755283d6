/*
 * Clears the four preference entries that SetUncompletedReservationOfferCodeUseCase writes for an
 * uncompleted reservation.
 */
package pl.valraren.library.repositories.domain.usecase

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.preferences.Preferences

class RemoveUncompletedReservationUseCase @Inject constructor(
        private val preferences: Preferences) : LegacyUseCase<Unit, Unit> {
    /**
     * No scheduler is applied here, unlike the Rx use cases. The key strings must match those in
     * SetUncompletedReservationOfferCodeUseCase exactly, or stale entries remain.
     */
    override fun run(input: Unit) {
        preferences.remove("HAWK_UNCOMPLETED_RESERVATION_CODE")
        preferences.remove("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP")
        preferences.remove("HAWK_UNCOMPLETED_RESERVATION_UPSELL_CODE")
        preferences.remove("HAWK_UNCOMPLETED_RESERVATION_PRICE")
    }
}
