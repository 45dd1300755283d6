/*
 * Turns each StartDirection event into a navigation action for the host fragment. Most events
 * resolve a deep link string from resources and pass it to NavigationWrapper with an optional
 * argument, query parameters and an animation. Legacy reservation details go through a bridge that
 * needs the fragment's context instead. Custom tabs open a plain URL in a browser. Results coming
 * back from destinations are read as a Flow keyed by the result type's canonical name.
 */
package pl.valraren.feature.start.navigation

import androidx.fragment.app.Fragment

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

/**
 * Fragment scope gives one instance per fragment component, matching the fragment injected into
 * it.
 */
@FragmentScoped
class StartNavigation @Inject constructor(
    private val fragment: Fragment,
    val navigationWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver,
    private val legacyReservationDetailsBridge: LegacyReservationDetailsBridge
) : Navigation<StartDirection> {

    /**
     * This ends the whole host activity, not just this fragment. requireActivity throws
     * IllegalStateException if the fragment is not attached when called.
     */
    fun finishActivity() {
        fragment.requireActivity().finish()
    }
    
    /**
     * Every deep link branch slides up and down; only the My TUI branch fades.
     */
    override fun navigate(event: StartDirection) {
        // Branches differ only in their payloads. The participants picker gets "GLOBAL_SEARCH" as
        // its argument, while the stay length picker gets the same value as a sourceType query
        // parameter and passes tripType and offerCode explicitly as null. ToOffersList maps
        // searchCriteriaCode, which defaults to null, onto a key named "searchCriteriaId". The
        // chat web view receives its booleans as the string "true".
        when (event) {
            is StartDirection.ToDestinationPicker -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_destination_picker),
                argument = null,
                queryParams = null,
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToAirportPicker -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_airports_picker),
                argument = null,
                queryParams = null,
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToParticipantsPicker -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_participants_picker),
                argument = "GLOBAL_SEARCH",
                queryParams = null,
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToPeriodPicker -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_period_picker),
                argument = null,
                queryParams = null,
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToStayLengthPicker -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_stay_length_picker),
                argument = null,
                queryParams = mapOf(
                    SOURCE_TYPE_QUERY_KEY to "GLOBAL_SEARCH",
                    TRIP_TYPE_QUERY_KEY to null,
                    OFFER_CODE_QUERY_KEY to null
                ),
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToHotelSearch -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_search_hotel_search),
                argument = null,
                queryParams = null,
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToOffersList -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_offers_list_fragment),
                argument = null,
                queryParams = mapOf("searchCriteriaId" to event.searchCriteriaCode),
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToChatInWebView -> navigationWrapper.navigateToDeeplink(
                stringResourceResolver.getString(R.string.deeplink_webview),
                argument = null,
                queryParams = mapOf(
                    "url" to event.url,
                    "isBasicAuthEnabled" to true.toString(),
                    "refreshOnStart" to true.toString()
                ),
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
            )
            is StartDirection.ToMyTui -> navigationWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_my_tui_fragment),
                argument = null,
                queryParams = null,
                animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
            )
            is StartDirection.ToReservationDetails -> {
                // Here the reservation number travels as the deep link's argument rather than as a
                // query parameter.
                navigationWrapper.navigateToDeeplink(
                    stringResourceResolver.getString(R.string.deeplink_reservation_details),
                    argument = event.reservationNumber,
                    queryParams = null,
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
            is StartDirection.ToLegacyReservationDetails -> {
                // This path bypasses NavigationWrapper, so no NavigationAnimation applies.
                // requireContext throws if the fragment is detached.
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationsDetails(context, event.reservationNumber)
            }
            is StartDirection.ToCustomTabs -> {
                // The URL is handed over unchanged, and no deep link resource is involved.
                navigationWrapper.navigateToWebBrowser(event.url)
            }
        }
    }

    /**
     * The function is inline and reified so that T's class is available at runtime. Because a
     * public inline function may only touch public members, navigationWrapper is not private. The
     * destination must publish its result under T's canonical name for this Flow to emit it.
     */
    inline fun <reified T>getNavigationResult(): Flow<T?> = navigationWrapper.getNavigationResult(
        T::class.java.canonicalName.orEmpty()
    )

    companion object {
        // Query keys used only by the stay length picker branch.
        private const val SOURCE_TYPE_QUERY_KEY = "sourceType"
        private const val TRIP_TYPE_QUERY_KEY = "tripType"
        private const val OFFER_CODE_QUERY_KEY = "offerCode"
    }

}
