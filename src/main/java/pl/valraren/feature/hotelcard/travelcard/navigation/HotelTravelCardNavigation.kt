/*
 * Turns travel card direction events into calls on a shared navigation wrapper, with one instance
 * per fragment scope. Going back goes straight to the wrapper. Opening details repacks the event's
 * offer code and type into the details screen's argument.
 */
package pl.valraren.feature.hotelcard.travelcard.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.hotelcard.travelcard.HotelTravelCardFragmentDirections
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsArg
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelTravelCardNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelTravelCardDirection> {
    override fun navigate(event: HotelTravelCardDirection) {
        // The when covers every subclass of the sealed class, so adding a new direction stops
        // compilation until it is handled here.
        when (event) {
            is HotelTravelCardDirection.NavigateUp -> navigationWrapper.navigateUp()
            is HotelTravelCardDirection.ToHotelTravelDetails -> navigationWrapper.navigate(
                HotelTravelCardFragmentDirections.toHotelTravelDetails(
                    HotelTravelDetailsArg(
                        event.offerCode,
                        event.type
                    )
                )
            )
        }
    }
}
