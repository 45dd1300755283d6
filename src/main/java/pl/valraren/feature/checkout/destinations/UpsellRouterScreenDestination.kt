/*
 * Defines the navigation destination for the upsell router screen. It builds a route with an
 * optional `upsellType` query argument, serialized through `checkoutUpsellTypeEnumNavType`, and
 * declares that argument as nullable. It renders the screen with the navigator and reads the
 * argument back from a `Bundle` or `SavedStateHandle`. The key `upsellType` ties the route
 * template, the argument list and both readers together, so it must match in every place.
 */
package pl.valraren.feature.checkout.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import pl.valraren.feature.checkout.navtype.checkoutUpsellTypeEnumNavType
import pl.valraren.feature.checkout.upsell.router.UpsellRouterScreen
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterArgs
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

object UpsellRouterScreenDestination : TypedDestination<UpsellRouterArgs> {

    /**
     * Unwraps the typed args so that both invoke paths build the route the same way.
     */
    override fun invoke(navArgs: UpsellRouterArgs): Direction = invoke(navArgs.upsellType)

    operator fun invoke(
        upsellType: CheckoutUpsellType?,
    ): Direction {
        // Appends the serialized type as a query parameter, which fills the `{upsellType}`
        // placeholder in `route`.
        return Direction(
            baseRoute + "?upsellType=" + checkoutUpsellTypeEnumNavType.serializeValue(upsellType)
        )
    }

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "upsell_router_screen"

    override val route = "$baseRoute?upsellType={upsellType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("upsellType") {
                type = checkoutUpsellTypeEnumNavType
                // This must stay true because `invoke` accepts a null `upsellType`.
                nullable = true
            }
        )

    @Composable
    override fun DestinationScope<UpsellRouterArgs>.Content() {
        // Only the navigator is passed in, so the screen does not get its args from this call.
        UpsellRouterScreen(destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): UpsellRouterArgs {
        return UpsellRouterArgs(
            checkoutUpsellTypeEnumNavType.safeGet(bundle, "upsellType"),
        )
    }

    /**
     * This restores the same field as the `Bundle` reader but reads it from saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): UpsellRouterArgs {
        return UpsellRouterArgs(
            checkoutUpsellTypeEnumNavType.get(savedStateHandle, "upsellType"),
        )
    }
}
