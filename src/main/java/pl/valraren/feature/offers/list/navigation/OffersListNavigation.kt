/*
 * Turns each OffersListDirection into calls on the injected NavigationWrapper. Three cases use
 * generated fragment directions, three open deeplinks whose strings come from the fragment's
 * resources, and one stores a refresh result before navigating up. One instance exists per
 * fragment scope, and getNavigationResult lets callers observe results keyed by a type's canonical
 * name.
 */
package pl.valraren.feature.offers.list.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.offers.list.OffersListFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.result.RefreshSearchStateResult

@FragmentScoped
class OffersListNavigation @Inject constructor(
    @JvmField val navigationWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<OffersListDirection> {

    /**
     * The key is the type's canonical name, the same scheme the refresh case uses when it writes,
     * so getNavigationResult<RefreshSearchStateResult>() observes that result.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> =
        navigationWrapper.getNavigationResult<T>(T::class.java.canonicalName ?: "")

    /**
     * Each direction maps to one wrapper call, except the refresh case, which makes two.
     */
    override fun navigate(event: OffersListDirection) {
        when (event) {
            OffersListDirection.ToSearchEdition -> {
                navigationWrapper.navigate(OffersListFragmentDirections.toSearchEdit())
            }

            OffersListDirection.ToOffersFilter -> {
                navigationWrapper.navigate(OffersListFragmentDirections.toOffersFilters())
            }

            OffersListDirection.ToSortingOptions -> {
                navigationWrapper.navigate(OffersListFragmentDirections.toSortingOptionsPicker())
            }

            OffersListDirection.ToLoginStart -> {
                navigationWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_my_tui_fragment),
                    singleTop = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            }

            OffersListDirection.NavigateUpWithRefreshSearchState -> {
                // The result is set before navigateUp so it is in place when the previous screen
                // resumes; the third argument is passed as null.
                navigationWrapper.setNavigationResult(
                    RefreshSearchStateResult::class.java.canonicalName ?: "",
                    RefreshSearchStateResult,
                    null
                )
                navigationWrapper.navigateUp()
            }

            is OffersListDirection.ToHotelCard -> {
                // The offer code is added to the deeplink as its last path segment; singleTop keeps one
                // hotel card on top.
                navigationWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_hotel_card_offer_code_fragment),
                    argument = event.offerCode,
                    singleTop = true
                )
            }

            is OffersListDirection.ToDepartureConfiguration -> {
                // This follows the hotel card pattern, with the offer code as the argument and
                // singleTop, and adds a slide up/down animation.
                navigationWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_departure_configuration_fragment),
                    argument = event.offerCode,
                    singleTop = true,
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
        }
    }
}
