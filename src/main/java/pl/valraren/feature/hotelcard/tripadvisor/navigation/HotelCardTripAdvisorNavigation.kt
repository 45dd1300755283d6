/*
 * Turns each HotelCardTripAdvisorDirection into a call on the shared NavigationWrapper.
 * @FragmentScoped gives one instance per fragment component.
 */
package pl.valraren.feature.hotelcard.tripadvisor.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelCardTripAdvisorNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelCardTripAdvisorDirection> {

    override fun navigate(event: HotelCardTripAdvisorDirection) {
        // The when is exhaustive over the sealed class, so a new direction does not compile until
        // it is handled here.
        when (event) {
            HotelCardTripAdvisorDirection.NavigateUp -> navigationWrapper.navigateUp()
            // The reviews page opens in a browser outside the navigation graph, so back returns
            // here.
            is HotelCardTripAdvisorDirection.NavigateToUrl ->
                navigationWrapper.navigateToWebBrowser(event.tripAdvisorUrl)
        }
    }
}
