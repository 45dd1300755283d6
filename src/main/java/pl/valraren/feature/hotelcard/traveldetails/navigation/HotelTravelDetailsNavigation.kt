/*
 * Maps travel details directions onto NavigationWrapper calls, with one instance per fragment
 * scope.
 */
package pl.valraren.feature.hotelcard.traveldetails.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelTravelDetailsNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<HotelTravelDetailsDirection> {

    override fun navigate(event: HotelTravelDetailsDirection) {
        // The when over the sealed type must stay exhaustive, so adding a direction requires a new
        // branch here.
        when (event) {
            is HotelTravelDetailsDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
        }
    }
}
