/*
 * Turns each search-edit direction into a call on the navigation wrapper. Picker directions look
 * up a deeplink in string resources and open it with a slide-up animation. Offer code, trip type
 * and a fixed source type travel as query parameters, or, for participants, as a path argument.
 * Going back either just pops, or first stores a success result keyed by the result class's
 * canonical name. getNavigationResult reads results under the same kind of key, so the writer and
 * the reader must name the same class.
 */
package pl.valraren.feature.hotelcard.configurator.edit.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

@FragmentScoped
class HotelOfferSearchEditNavigation @Inject constructor(
    @JvmField val navigationWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver
) : Navigation<HotelOfferSearchEditDirection> {

    override fun navigate(event: HotelOfferSearchEditDirection) {
        // Every direction subtype has a branch, so a new subtype added to the sealed class must be
        // handled here.
        when (event) {
            is HotelOfferSearchEditDirection.ToAirportPicker -> {
                val deeplink = stringResourceResolver.getString(R.string.deeplink_search_airport_picker)
                navigationWrapper.navigateToDeeplink(
                    deeplink = deeplink,
                    queryParams = mapOf(OFFER_CODE_QUERY_KEY to event.offerCode),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
            is HotelOfferSearchEditDirection.ToStayLengthPicker -> {
                // The trip type is sent as its enum constant name, and the source type is always
                // the literal OFFER_DETAILS.
                val deeplink = stringResourceResolver.getString(R.string.deeplink_search_stay_length_picker)
                navigationWrapper.navigateToDeeplink(
                    deeplink = deeplink,
                    queryParams = mapOf(
                        SOURCE_TYPE_QUERY_KEY to "OFFER_DETAILS",
                        TRIP_TYPE_QUERY_KEY to event.tripType.name,
                        OFFER_CODE_QUERY_KEY to event.offerCode
                    ),
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
            is HotelOfferSearchEditDirection.ToParticipantsPicker -> {
                // Unlike the other pickers, the source type is passed as a path segment, not as a
                // query parameter.
                val deeplink = stringResourceResolver.getString(R.string.deeplink_search_participants_picker)
                navigationWrapper.navigateToDeeplink(
                    deeplink = deeplink,
                    argument = "OFFER_DETAILS",
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
            is HotelOfferSearchEditDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
            is HotelOfferSearchEditDirection.NavigateUpWithResult -> {
                // The result is stored before popping, under the canonical class name, so a screen
                // collecting getNavigationResult<HotelOfferSearchEditSuccessResult>() uses the
                // same key; orEmpty only matters for classes without a canonical name.
                navigationWrapper.setNavigationResult(HotelOfferSearchEditSuccessResult::class.java.canonicalName.orEmpty(), HotelOfferSearchEditSuccessResult, null)
                navigationWrapper.navigateUp()
            }
        }
    }

    inline fun <reified T> getNavigationResult(): Flow<T> {
        return navigationWrapper.getNavigationResult(T::class.java.canonicalName.orEmpty())
    }

    companion object {
        private const val OFFER_CODE_QUERY_KEY = "offerCode"
        private const val TRIP_TYPE_QUERY_KEY = "tripType"
        private const val SOURCE_TYPE_QUERY_KEY = "sourceType"
    }

}
