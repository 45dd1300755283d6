/*
 * Declares the baggage-checked upsell screen as an argument-free destination that slides in and
 * out horizontally, and renders the screen with a CheckoutViewModel taken from the destination's
 * dependencies plus the scope's navigator.
 */
package pl.valraren.feature.checkout.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.upsell.baggagechecked.BaggageCheckedScreen

object BaggageCheckedScreenDestination : DirectionDestination {
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "baggage_checked_screen"

    /**
     * With no arguments to append, the route is the base route unchanged.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val currentViewModel = buildDependencies()
        BaggageCheckedScreen(
            sharedViewModel = currentViewModel.require<CheckoutViewModel>(false),
            navigator = destinationsNavigator,

        )
    }
    /**
     * Returns the object itself as the Direction, so navigation can be written as
     * BaggageCheckedScreenDestination().
     */
    operator fun invoke(): Direction { return this}
}
