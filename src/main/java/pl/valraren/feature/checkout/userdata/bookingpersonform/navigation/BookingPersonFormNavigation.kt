/*
 * Turns booking person form directions into calls on an injected DestinationsNavigator, so the
 * form reports only where it wants to go. One direction pushes the participants form screen and
 * the other goes back.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.ParticipantsFormScreenDestination
import pl.valraren.navigation.Navigation

class BookingPersonFormNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<BookingPersonFormDirection> {
    override fun navigate(event: BookingPersonFormDirection) {
        // Each direction maps to exactly one navigator call; nothing is returned.
        when (event) {
            BookingPersonFormDirection.ToParticipantsForm -> navigator.navigate(
                ParticipantsFormScreenDestination
            )
            // Goes back to whatever destination came before, not to a named screen.
            BookingPersonFormDirection.NavigateUp -> navigator.navigateUp()
        }
    }
}
