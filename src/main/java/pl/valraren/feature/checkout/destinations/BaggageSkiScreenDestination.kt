/*
 * Declares the ski baggage upsell screen under its own fixed route with the same horizontal slide
 * style, passing the screen a CheckoutViewModel from the destination's dependencies and the
 * scope's navigator.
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
import pl.valraren.feature.checkout.upsell.baggageski.BaggageSkiScreen

object BaggageSkiScreenDestination : DirectionDestination {
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "baggage_ski_screen"

    /**
     * The route needs no argument placeholders, so it equals the base route.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val currentViewModel = buildDependencies()
        BaggageSkiScreen(
            sharedViewModel = currentViewModel.require<CheckoutViewModel>(false),
            navigator = destinationsNavigator
        )
    }
    /**
     * Invoking the object yields itself as the Direction, since no arguments have to be bound
     * before navigating.
     */
    operator fun invoke(): Direction { return this}
}
