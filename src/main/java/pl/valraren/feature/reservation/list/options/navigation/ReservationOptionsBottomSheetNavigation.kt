/*
 * Turns reservation options bottom sheet directions into calls on the injected NavigationWrapper.
 * navigate matches on the sealed direction type, and each NavigateUpWithResult becomes a
 * navigateUp call that passes the wrapped result along with a key.
 */
package pl.valraren.feature.reservation.list.options.navigation

import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetNavigationResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key
import javax.inject.Inject

class ReservationOptionsBottomSheetNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ReservationOptionsBottomSheetDirection> {

    override fun navigate(event: ReservationOptionsBottomSheetDirection) {
        when (event) {
            is ReservationOptionsBottomSheetDirection.NavigateUpWithResult -> {
                // The key comes from the result class itself, so a screen reading this result
                // would look it up under the same class key.
                navControllerWrapper.navigateUp(
                    ReservationOptionsBottomSheetNavigationResult::class.key(),
                    event.result,
                )
            }
        }
    }
}
