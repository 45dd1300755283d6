/*
 * Translates configurator direction events into navigation calls and reads results sent back by
 * destination screens. A caller hands a HotelOfferConfiguratorDirection to navigate, which builds
 * the matching generated fragment direction, copying the event's fields into an argument object or
 * named parameters, and passes it to the shared NavigationWrapper. Results come back as flows
 * keyed by the expected result type's class name, so the sending screen and the collector must
 * agree on that type. One instance is kept per fragment through Hilt's fragment scope.
 */
package pl.valraren.feature.hotelcard.configurator.offer.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditArg
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorFragmentDirections
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelOfferConfiguratorNavigation @Inject constructor(@JvmField val navigationWrapper: NavigationWrapper) :
    Navigation<HotelOfferConfiguratorDirection> {

    /**
     * Inline with a reified T so the class is known at the call site, which is also why
     * navigationWrapper has to be public; if T has no canonical name, the key falls back to an
     * empty string.
     */
    inline fun <reified T> getNavigationResult(): Flow<T?> =
        navigationWrapper.getNavigationResult(T::class.java.canonicalName.orEmpty())

    override fun navigate(event: HotelOfferConfiguratorDirection) {
        // Exhaustive when over the sealed type, so a new direction without a branch here fails to
        // compile; NavigateUp pops back instead of opening a destination.
        when (event) {
            is HotelOfferConfiguratorDirection.NavigateUp -> navigationWrapper.navigateUp()

            is HotelOfferConfiguratorDirection.ToSearchEdition -> navigationWrapper.navigate(
                direction = HotelOfferConfiguratorFragmentDirections.toHotelOfferSearchEdit(
                    HotelOfferSearchEditArg(
                        tripType = event.tripType,
                        hotelCode = event.hotelCode,
                        offerCode = event.offerCode,
                    )
                )
            )
            is HotelOfferConfiguratorDirection.ToHotelOfferSortOptions -> navigationWrapper.navigate(
                direction = HotelOfferConfiguratorFragmentDirections.toHotelOfferSortOptions(
                    hotelCode = event.hotelCode,
                    offerCode = event.offerCode,
                ),
            )

            is HotelOfferConfiguratorDirection.ToHotelOfferRooms -> navigationWrapper.navigate(
                direction = HotelOfferConfiguratorFragmentDirections.toHotelOfferRoomsConfigurator(
                    HotelOfferRoomsArg(
                        hotelCode = event.hotelCode,
                        offerCode = event.offerCode,
                        airportCode = event.airportCode,
                        departureHour = event.departureHour,
                        startDate = event.startDate,
                        endDate = event.endDate,
                    )
                )
            )

            is HotelOfferConfiguratorDirection.ToDepartureConfiguration -> navigationWrapper.navigate(
                direction = HotelOfferConfiguratorFragmentDirections.toDepartureConfigurator(
                    offerCode = event.offerCode,
                )
            )
        }
    }
}
