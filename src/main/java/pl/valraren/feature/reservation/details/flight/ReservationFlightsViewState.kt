/*
 * Holds all that the flights screen renders as one immutable value. The defaults describe the
 * state before any fetch: loading shown, no title or pages, and 0, which is not a valid resource
 * id, for both error texts.
 */
package pl.valraren.feature.reservation.details.flight

import androidx.annotation.StringRes
import pl.valraren.feature.reservation.details.flight.viewpageradapter.FlightPage
import pl.valraren.feature.reservation.model.OfflineMessageUiModel

data class ReservationFlightsViewState(
    val title: String = "",
    val isTabNavigationVisible: Boolean = false,
    val flights: List<FlightPage> = emptyList(),
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isContentVisible: Boolean = false,
    val isLoadingVisible: Boolean = true,
    val isErrorScreenStateVisible: Boolean = false,
    val offlineMessage: OfflineMessageUiModel? = null
)
