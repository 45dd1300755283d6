/*
 * Turns each HotelCardDirection event from the hotel card screen into exactly one navigation
 * action on NavigationWrapper. Most branches build a generated HotelCardFragmentDirections action
 * and fill its argument objects from the event's fields. Login and checkout instead resolve a
 * deeplink string from resources. Sharing and phone dialling hand an Android Intent, built by the
 * injected helpers, to the wrapper. The class holds only its injected collaborators and keeps no
 * state between calls, so events may arrive in any order.
 */
package pl.valraren.feature.hotelcard.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.ShareIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryArg
import pl.valraren.feature.hotelcard.main.HotelCardFragmentDirections
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapArg
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardArg
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

/**
 * Scoped to the fragment by Hilt, so the fragment and anything else injected in its scope share
 * one instance.
 */
@FragmentScoped
class HotelCardNavigation @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val navigationWrapper: NavigationWrapper,
    private val shareIntent: ShareIntent,
    private val telephonyIntent: TelephonyIntent
) : Navigation<HotelCardDirection> {

    /**
     * Each event maps to exactly one wrapper call and returns nothing; any result or failure of
     * the navigation is left to NavigationWrapper.
     */
    override fun navigate(event: HotelCardDirection) {
        when (event) {
            is HotelCardDirection.ToHotelMap -> {
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelCardMap(
                        HotelCardMapArg(
                            name = event.name,
                            latitude = event.latitude,
                            longitude = event.longitude
                        )
                    )
                )
            }
            is HotelCardDirection.ToHotelRating -> {
                // The rating screen gets only the hotel code; the action is named after the rating
                // provider it shows.
                navigationWrapper.navigate(HotelCardFragmentDirections.toHotelCardTripAdvisor(event.hotelCode))
            }
            is HotelCardDirection.ShareOffer -> {
                // Sharing leaves the navigation graph and goes through a system share Intent that
                // carries the event's plain text.
                navigationWrapper.navigateToIntent(shareIntent.getShareTextIntent(event.textToShare))
            }
            is HotelCardDirection.ToLoginStart -> {
                // Login is reached through the global deeplink. The wrapper is asked to pop up to
                // the hotel card graph with inclusive set to true, so the graph itself is also
                // removed from the back stack, and the switch uses a fade animation.
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_my_tui_fragment),
                    popUpTo = pl.valraren.feature.hotelcard.R.id.nav_graph_hotel_card,
                    inclusive = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            }
            is HotelCardDirection.ToHotelRooms -> {
                // The room code goes along with the hotel code so the rooms screen can target one
                // room.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelCardRooms(
                        hotelCode = event.hotelCode,
                        roomCode = event.roomCode
                    )
                )
            }
            is HotelCardDirection.ToHotelFood -> {
                navigationWrapper.navigate(HotelCardFragmentDirections.toHotelCardFood(event.hotelCode))
            }
            is HotelCardDirection.ToFullPriceSummary -> {
                // Only the offer code is passed, so the price summary has to look up the rest of
                // the offer data itself.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelCardPriceSummary(offerCode = event.offerCode)
                )
            }
            is HotelCardDirection.ToCheckout -> {
                // Checkout lives behind a deeplink rather than a local action, and the offer code
                // is passed as the deeplink's argument.
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_checkout_fragment),
                    argument = event.offerCode
                )
            }
            is HotelCardDirection.ToCheckoutWithInsurance -> {
                // This branch uses the same checkout deeplink and offer argument as ToCheckout and
                // differs only by the upsellCode query parameter. For example, upsellCode "X1" is
                // passed as the map entry upsellCode to X1.
                navigationWrapper.navigateToDeeplink(
                    deeplink = stringResourceResolver.getString(R.string.deeplink_checkout_fragment),
                    argument = event.offerCode,
                    queryParams = mapOf("upsellCode" to event.upsellCode)
                )
            }
            is HotelCardDirection.ToTelephonyDial -> {
                // Dialling goes through an external Intent built from the event's phone number.
                navigationWrapper.navigateToIntent(
                    telephonyIntent.getTelephonyDialIntent(event.phoneNumber)
                )
            }
            is HotelCardDirection.ToGallery -> {
                // The gallery argument is wrapped in HotelCardGalleryArg even though it currently
                // holds only the hotel code.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelCardGallery(
                        hotelCardGalleryArg = HotelCardGalleryArg(hotelCode = event.hotelCode)
                    )
                )
            }
            is HotelCardDirection.ToHotelDescription -> {
                navigationWrapper.navigate(HotelCardFragmentDirections.toHotelDescription(event.hotelCode))
            }
            is HotelCardDirection.ToTravelCard -> {
                // The travel card needs both the offer code and the route type, and it receives
                // them together in HotelTravelCardArg.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelTravelCard(
                        travelCardArg = HotelTravelCardArg(
                            offerCode = event.offerCode,
                            travelRouteType = event.type
                        )
                    )
                )
            }
            is HotelCardDirection.ToCustomTabs -> {
                // The URL is opened outside the navigation graph by the wrapper's web-browser
                // call.
                navigationWrapper.navigateToWebBrowser(event.url)
            }
            is HotelCardDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
            is HotelCardDirection.ToHotelOfferConfigurator -> {
                // The offer configurator receives the hotel code and offer code as positional
                // arguments, in that order.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelOfferConfigurator(
                        event.hotelCode,
                        event.offerCode
                    )
                )
            }
            is HotelCardDirection.ToHotelOfferRoomsConfigurator -> {
                // The rooms configurator opened from the hotel card always gets no departure hour; only the codes and dates come from the event.
                navigationWrapper.navigate(
                    HotelCardFragmentDirections.toHotelOfferRoomsConfigurator(
                        HotelOfferRoomsArg(
                            hotelCode = event.hotelCode,
                            offerCode = event.offerCode,
                            airportCode = event.airportCode,
                            departureHour = null,
                            startDate = event.departureDate,
                            endDate = event.arrivalDate,
                        )
                    )
                )
            }
        }
    }
}
