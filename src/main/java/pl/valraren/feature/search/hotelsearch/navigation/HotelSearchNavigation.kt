/*
 * Turns each HotelSearchDirection into a call on the injected NavigationWrapper. The fragment is
 * used only to resolve the hotel card deeplink string.
 */
package pl.valraren.feature.search.hotelsearch.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R

/**
 * One instance exists per fragment scope, bound to the fragment it reads resources from.
 */
@FragmentScoped
class HotelSearchNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val fragment: Fragment,
) : Navigation<HotelSearchDirection> {
    override fun navigate(event: HotelSearchDirection) {
        // The when covers the sealed class exhaustively, so a new direction fails compilation
        // until it is handled here.
        when (event) {
            is HotelSearchDirection.NavigateUp -> {
                // NavigateUp carries no data, so this call takes no arguments.
                navigationWrapper.navigateUp()
            }

            is HotelSearchDirection.ToHotel -> {
                // The event's hotel code is added to the hotel card deeplink, and this search
                // screen is popped during the navigation.
                navigationWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_hotel_card_hotel_code_fragment),
                    argument = event.code,
                    popUpTo = pl.valraren.feature.search.R.id.search_hotel_search,
                    inclusive = true,
                )
            }
        }
    }
}
