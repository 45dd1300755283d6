/*
 * Registers the plane seat summary step of checkout as a slide-animated navigation destination
 * that takes no arguments. Its content renders PlaneSeatSummaryScreen with the shared
 * CheckoutViewModel and the destination's navigator.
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
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryScreen

object PlaneSeatSummaryScreenDestination : DirectionDestination {

    /**
     * Returns the object itself, because with no arguments the destination is already a complete
     * Direction.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "plane_seat_summary_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PlaneSeatSummaryScreen(
            buildDependencies().require<CheckoutViewModel>(),
            destinationsNavigator,
        )
    }
}
