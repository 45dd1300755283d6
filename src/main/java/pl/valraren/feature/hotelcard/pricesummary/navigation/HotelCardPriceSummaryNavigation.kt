/*
 * Turns price summary direction events into calls on the navigation wrapper: navigate-up goes
 * back, and checkout resolves a deeplink string resource, then opens it with the offer code.
 */
package pl.valraren.feature.hotelcard.pricesummary.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R

/**
 * Hilt keeps one instance per fragment component.
 */
@FragmentScoped
class HotelCardPriceSummaryNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver
) : Navigation<HotelCardPriceSummaryDirection> {
    override fun navigate(event: HotelCardPriceSummaryDirection) {
        // This `when` covers every sealed direction, so adding a new direction requires a branch
        // here.
        when (event) {
            is HotelCardPriceSummaryDirection.NavigateUp -> navigationWrapper.navigateUp()
            is HotelCardPriceSummaryDirection.ToCheckout -> {
                val destination = stringResourceResolver.getString(R.string.deeplink_checkout_fragment)
                navigationWrapper.navigateToDeeplink(destination, event.offerCode)
            }
        }
    }
}
