/*
 * Registers the information summary screen as a navigation destination with a fixed route, no
 * arguments and a slide-in/out animation. It shows that screen with the CheckoutViewModel taken
 * from the destination's dependencies and with the current navigator.
 */
package pl.valraren.feature.checkout.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.information.InformationSummaryScreen
import pl.valraren.feature.checkout.main.CheckoutViewModel

object InformationSummaryScreenDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "information_summary_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    /**
     * Returns the object itself, since the route is fixed and no arguments need encoding.
     */
    operator fun invoke() = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        InformationSummaryScreen(
            sharedViewModel = buildDependencies().require<CheckoutViewModel>(),
            navigator = destinationsNavigator
        )
    }
}
