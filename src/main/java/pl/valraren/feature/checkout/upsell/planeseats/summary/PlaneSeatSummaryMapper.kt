/*
 * Turns checkout seat selections and flight info into the text shown on the seat summary screen.
 * Localized strings come from the injected StringResourceResolver.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.upsell.planeseats.summary.model.SelectedSeatsUiModel
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats

internal class PlaneSeatSummaryMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * Always returns two rows, departure first, then return. A missing flight gives an empty
     * heading, and an empty seat list gives the not-selected subheading.
     */
    fun mapToSelectedSeats(
        selectedSeats: SelectedFlightSeats,
        flightInfo: CheckoutData.FlightInfo?,
    ) = listOf(
        with(selectedSeats) {
            SelectedSeatsUiModel(
                selectedSeats = resolveSubheading(departureSeats),
                flightRoute = resolveHeading(flightInfo?.departureFlight),
            )
        },
        with(selectedSeats) {
            SelectedSeatsUiModel(
                selectedSeats = resolveSubheading(returnSeats),
                flightRoute = resolveHeading(flightInfo?.returnFlight),
            )
        }
    )

    /**
     * Picks the change-seats label when seats are already chosen, otherwise the select-seats
     * label.
     */
    fun mapToButtonLabel(
        seatsSelected: Boolean,
    ) = if (seatsSelected) {
        stringResourceResolver.getString(
            R.string.paymentProcess_seatMapSummary_button_changeSeats_label
        )
    } else {
        stringResourceResolver.getString(
            R.string.paymentProcess_seatMapSummary_button_selectSeats_label
        )
    }

    /**
     * The route spans the first segment's departure to the last segment's arrival, so segments A→B
     * and B→C give "A - C" with the stop left out.
     */
    private fun resolveHeading(flightData: CheckoutData.FlightData?) = with(flightData) {
        val departure = this?.flightSegments?.firstOrNull()?.departureAirport
        val arrival = this?.flightSegments?.lastOrNull()?.arrivalAirport
        // An empty heading appears only when both ends are null, including when flightData or its
        // segment list is null.
        if (departure == null && arrival == null)
            ""
        else
            "$departure - $arrival"
    }

    private fun resolveSubheading(seats: List<String>): String {
        return if (seats.isEmpty()) {
            stringResourceResolver.getString(
                R.string.paymentProcess_seatMapSummary_listItem_notSelected_subheading
            )
        } else {
            // For example, ["1A", "1B"] becomes "1A, 1B", the format used in the preview.
            seats.joinToString(separator = ", ")
        }
    }

}
