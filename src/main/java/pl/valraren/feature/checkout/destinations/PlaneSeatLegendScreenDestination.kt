/*
 * Registers the plane seat legend screen as a navigation destination without arguments. It builds
 * the screen from a navigation handler taken from the nav host's dependencies.
 */
package pl.valraren.feature.checkout.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import pl.valraren.feature.checkout.upsell.planeseats.legend.PlaneSeatLegendScreen
import pl.valraren.feature.checkout.upsell.planeseats.legend.navigation.PlaneSeatLegendNavigation

object PlaneSeatLegendScreenDestination : DirectionDestination {

    /**
     * Invoking the object yields it as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "plane_seat_legend_screen"

    /**
     * The route is the bare base route because the screen takes no arguments.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The navigation is taken from the dependencies registered on the nav host.
        val dependencyContainer = buildDependencies()
        // require fails if the nav host has not registered a PlaneSeatLegendNavigation.
        PlaneSeatLegendScreen(
            navigation = dependencyContainer.require<PlaneSeatLegendNavigation>()
        )
    }
}
