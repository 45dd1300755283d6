/*
 * Translates each HotelOfferRoomsDirection into a call on the injected NavigationWrapper, with one
 * instance per fragment scope. Navigating up is passed straight through, while the two forward
 * directions first build an action from the generated fragment directions and then hand it to the
 * wrapper.
 */
package pl.valraren.feature.hotelcard.configurator.rooms.navigation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.rooms.HotelOfferRoomsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Implementation of the navigation for the Hotel Offer Rooms screen
 */
@FragmentScoped
class HotelOfferRoomsNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<HotelOfferRoomsDirection> {
    /**
     * Navigate based on the given direction
     * @param event The direction to navigate to
     */
    override fun navigate(event: HotelOfferRoomsDirection) {
        // The subject is a sealed class, so a new direction subclass must get its own branch here
        // before this compiles.
        when (event) {
            is HotelOfferRoomsDirection.NavigateUp -> navigationWrapper.navigateUp()

            is HotelOfferRoomsDirection.ToNextRoomConfigurator -> {
                // Maps roomIndex to currentRoom and leaves forceUpdateHotelSearch at its default
                // of false.
                val navAction =
                    HotelOfferRoomsFragmentDirections.toHotelOfferRoomsConfigurator(
                        HotelOfferRoomsArg(
                            currentRoom = event.roomIndex,
                            offerCode = event.offerCode,
                            hotelCode = event.hotelCode,
                            airportCode = event.airportCode,
                            departureHour = event.departureHour,
                            startDate = event.startDate,
                            endDate = event.endDate,
                        ),
                    )
                navigationWrapper.navigate(navAction)
            }

            is HotelOfferRoomsDirection.ToHotelCard -> {
                val navAction =
                    HotelOfferRoomsFragmentDirections.toHotelCard(
                        event.offerCode,
                        selectedRoomOfferCodes = event.selectedRoomOfferCodes.toTypedArray(),
                    )
                navigationWrapper.navigate(navAction)
            }
        }
    }
}
