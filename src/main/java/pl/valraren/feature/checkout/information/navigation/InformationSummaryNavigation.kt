/*
 * Turns information summary directions into navigator calls by mapping each direction to its
 * destination and passing it to the injected DestinationsNavigator.
 */
package pl.valraren.feature.checkout.information.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.BookingPersonFormScreenDestination
import pl.valraren.navigation.Navigation

class InformationSummaryNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<InformationSummaryDirection> {
    override fun navigate(event: InformationSummaryDirection) {
        // This when covers a sealed class, so a new direction will not compile until it is mapped
        // here.
        when (event) {
            InformationSummaryDirection.ToBookingPersonForm -> navigator.navigate(BookingPersonFormScreenDestination)
        }
    }
}
