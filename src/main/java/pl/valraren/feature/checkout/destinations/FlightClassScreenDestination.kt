/*
 * Defines the destination for the flight class screen, which takes no arguments, so route equals
 * baseRoute and nothing is parsed. Content passes a CheckoutViewModel from the destination
 * dependencies and the navigator to the screen, which slides in and out.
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
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassScreen

object FlightClassScreenDestination : DirectionDestination {

    /**
     * Needs no serialization: the object already serves as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "flight_class_screen"

    override val route = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        FlightClassScreen(buildDependencies().require<CheckoutViewModel>(), destinationsNavigator)
    }
}
