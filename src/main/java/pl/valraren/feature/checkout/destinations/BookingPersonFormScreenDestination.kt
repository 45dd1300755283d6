/*
 * Registers the booking person form as a checkout screen that takes no arguments and is shown with
 * the slide animation.
 */
package pl.valraren.feature.checkout.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormScreen

object BookingPersonFormScreenDestination : DirectionDestination {

    /**
     * Lets callers write BookingPersonFormScreenDestination() where a Direction is expected; with
     * no arguments, the object is its own direction.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "booking_person_form_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model comes from the dependencies the host supplies; require fails if no
        // CheckoutViewModel was registered.
        BookingPersonFormScreen(
            sharedViewModel = buildDependencies().require<CheckoutViewModel>(),
            navigator = destinationsNavigator,
        )
    }
}
