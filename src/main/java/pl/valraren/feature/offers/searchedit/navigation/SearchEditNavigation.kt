/*
 * Turns SearchEditDirection events into NavigationWrapper calls. The picker cases open deeplinks
 * read from string resources with a slide up/down animation, ToCustomTabs opens a URL in the web
 * browser, and the up cases leave the screen. The success result is keyed by the canonical class
 * name of SearchEditSuccessResult, and getNavigationResult derives its key the same way, so
 * callers collect it with getNavigationResult<SearchEditSuccessResult>().
 */
package pl.valraren.feature.offers.searchedit.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

/**
 * Hilt gives each fragment its own instance. navigationWrapper is not private because the
 * non-private inline getNavigationResult reads it, and Kotlin forbids that access to private
 * members.
 */
@FragmentScoped
internal class SearchEditNavigation @Inject constructor(
    val navigationWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver,
) : Navigation<SearchEditDirection> {
    override fun navigate(event: SearchEditDirection) {
        // The when covers a sealed class, so a new direction must get a branch here before the
        // code compiles.
        when (event) {
            SearchEditDirection.ToStayLengthPicker -> {
                // Only this picker gets a query param map: the source type is GLOBAL_SEARCH, and
                // trip type and offer code are passed as null.
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_search_stay_length_picker),
                    queryParams = mapOf(
                        SOURCE_TYPE_QUERY_KEY to "GLOBAL_SEARCH",
                        TRIP_TYPE_QUERY_KEY to null,
                        OFFER_CODE_QUERY_KEY to null,
                    ),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
                )
            }
            SearchEditDirection.ToPeriodPicker -> {
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_search_period_picker),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
                )
            }
            SearchEditDirection.ToDestinationPicker -> {
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_search_destination_picker),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
                )
            }
            SearchEditDirection.ToAirportPicker -> {
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_search_airports_picker),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
                )
            }
            SearchEditDirection.ToParticipantsPicker -> {
                // GLOBAL_SEARCH is passed here as the second positional argument, not in a query
                // param map.
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_search_participants_picker),
                    "GLOBAL_SEARCH",
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
                )
            }
            is SearchEditDirection.ToCustomTabs -> {
                navigationWrapper.navigateToWebBrowser(
                    url = event.url,
                )
            }
            SearchEditDirection.NavigateUp -> navigationWrapper.navigateUp()
            SearchEditDirection.NavigateUpWithResult -> {
                // The key is built the same way as in getNavigationResult, so
                // getNavigationResult<SearchEditSuccessResult>() reads the same key.
                navigationWrapper.setNavigationResult(
                    key = SearchEditSuccessResult::class.java.canonicalName.orEmpty(),
                    result = SearchEditSuccessResult,
                    null,
                )
                // This runs after the result is stored, so it is already set when this screen is
                // left.
                navigationWrapper.navigateUp()
            }
        }
    }

    inline fun <reified T> getNavigationResult(): Flow<T> =
        navigationWrapper.getNavigationResult<T>(key = T::class.java.canonicalName.orEmpty())

    /**
     * These query param names are used only by the stay length picker deeplink.
     */
    companion object {
        private const val SOURCE_TYPE_QUERY_KEY = "sourceType"
        private const val OFFER_CODE_QUERY_KEY = "offerCode"
        private const val TRIP_TYPE_QUERY_KEY = "tripType"
    }
}
