/*
 * Turns each navigation event into a NavigationWrapper call, with Hilt giving one shared instance
 * per fragment scope.
 */
package pl.valraren.feature.hotelcard.map.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelCardMapNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelCardMapDirection> {

    override fun navigate(event: HotelCardMapDirection) {
        // Because the event type is sealed, any new direction subclass needs its own branch here.
        when (event) {
            is HotelCardMapDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
