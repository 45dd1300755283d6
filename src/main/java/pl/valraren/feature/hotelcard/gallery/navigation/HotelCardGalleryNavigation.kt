/*
 * Turns gallery navigation events into calls on the injected NavigationWrapper, with one instance
 * for each fragment scope.
 */
package pl.valraren.feature.hotelcard.gallery.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelCardGalleryNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelCardGalleryDirection> {

    override fun navigate(event: HotelCardGalleryDirection) {
        // Because the subject is a sealed class, each new direction needs its own branch here to
        // be handled.
        when (event) {
            is HotelCardGalleryDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
