/*
 * Handles rooms-screen navigation events within the fragment scope by passing NavigateUp to the
 * navigation wrapper.
 */
package pl.valraren.feature.hotelcard.rooms.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelCardRoomsNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelCardRoomsDirection> {

    override fun navigate(event: HotelCardRoomsDirection) {
        // NavigateUp is the sole subtype, so this check always passes.
        if (event is HotelCardRoomsDirection.NavigateUp) {
            navigationWrapper.navigateUp()
        }
    }
}
