/*
 * Picks the localized top bar heading for the transfer screen from the reservation's flight
 * direction and resolves it to text through the injected string resolver.
 */
package pl.valraren.feature.reservation.details.transfer.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class ReservationTransferMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    fun mapTitle(flightType: ReservationFlightType): String {
        // This when is an expression with no else branch, so it must cover every
        // ReservationFlightType constant. DEPARTURE maps to the to-hotel heading and RETURN to the
        // to-airport heading, and a new constant would stop this from compiling.
        val title = when (flightType) {
            ReservationFlightType.DEPARTURE -> R.string.reservation_transferDetails_transfer_to_hotel_topNavBar_heading
            ReservationFlightType.RETURN -> R.string.reservation_transferDetails_transfer_to_airport_topNavBar_heading
        }
        return stringResourceResolver.getString(title)
    }
}
