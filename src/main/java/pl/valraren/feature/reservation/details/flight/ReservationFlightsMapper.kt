/*
 * Turns a list of reservation flights into view-pager pages and picks the screen heading. It
 * resolves localized departure or return labels through the injected StringResourceResolver.
 */
package pl.valraren.feature.reservation.details.flight

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.details.flight.viewpageradapter.FlightPage
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class ReservationFlightsMapper @Inject constructor(private val stringResourceResolver: StringResourceResolver) {

    fun mapFlightsToFlightPages(flights: List<ReservationFlight>, flightType: ReservationFlightType): List<FlightPage> {
        // Only each flight's position is used, not its data. For example, two departure flights
        // give pages ("0", departure label with "1") and ("1", departure label with "2"): the page
        // id is zero-based and the shown number one-based. An empty list gives no pages.
        return flights.mapIndexed { i, _ ->
            val flightIndex = i.toString()
            val flightNumber = (i + 1).toString()
            val tabItemTitle = when(flightType) {
                ReservationFlightType.DEPARTURE -> {
                    stringResourceResolver.getString(R.string.reservation_flights_tabItem_departure_label, flightNumber)
                }
                ReservationFlightType.RETURN -> {
                    stringResourceResolver.getString(R.string.reservation_flights_tabItem_return_label, flightNumber)
                }
            }
            FlightPage(flightIndex, tabItemTitle, flightType)
        }
    }

    /**
     * The heading depends only on the direction, not on how many flights there are.
     */
    fun mapTitle(flightType: ReservationFlightType): String {
        return when(flightType) {
            ReservationFlightType.DEPARTURE -> {
                stringResourceResolver.getString(R.string.reservation_flights_topNavbar_departure_heading)
            }
            ReservationFlightType.RETURN -> {
                stringResourceResolver.getString(R.string.reservation_flights_topNavbar_return_heading)
            }
        }
    }
}
