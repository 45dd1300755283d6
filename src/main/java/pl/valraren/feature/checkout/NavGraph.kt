/*
 * Describes one navigation graph by its route, start route, destinations and nested graphs.
 */
package pl.valraren.feature.checkout

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import pl.valraren.feature.checkout.destinations.Destination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<Destination>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Built once at construction; if two destinations share a route, associateBy keeps the later
     * one.
     */
    override val destinationsByRoute: Map<String, Destination> = destinations.associateBy { it.route }
}
