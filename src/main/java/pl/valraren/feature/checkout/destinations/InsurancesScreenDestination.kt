/*
 * Defines the insurances screen destination, which carries a room index in its route so each
 * room's insurance step can be opened on its own. Callers build a Direction through invoke, and
 * the navigation library reads the argument list to parse the path segment. The argsFrom methods
 * rebuild InsuranceNavArgs from a Bundle or a SavedStateHandle.
 */
package pl.valraren.feature.checkout.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesScreen
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsuranceNavArgs

object InsurancesScreenDestination : TypedDestination<InsuranceNavArgs> {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "insurances_screen"
    /**
     * The placeholder name must match the navArgument name below and the key read in both argsFrom
     * methods.
     */
    override val route: String = "$baseRoute/{roomIndex}"
    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<InsuranceNavArgs>.Content() {
        InsurancesScreen(
            sharedViewModel = buildDependencies().require<CheckoutViewModel>(),
            navigator = destinationsNavigator
        )
    }

    override fun invoke(navArgs: InsuranceNavArgs) = invoke(
        roomIndex = navArgs.roomIndex
    )

    operator fun invoke(
        roomIndex: Int
    ): Direction {
        // Encodes the index as the path segment after the base route, so room index 2 becomes
        // insurances_screen/2.
        return Direction("$baseRoute/${DestinationsIntNavType.serializeValue(roomIndex)}")
    }

    override val arguments get() = listOf(
        navArgument(
            name = "roomIndex"
        ) { type = DestinationsIntNavType }
    )

    /**
     * A null bundle or a missing key falls through to the RuntimeException, because roomIndex has
     * no default value here.
     */
    override fun argsFrom(bundle: Bundle?): InsuranceNavArgs {
        return InsuranceNavArgs(
            roomIndex = DestinationsIntNavType
                .safeGet(bundle, "roomIndex")
                ?: throw RuntimeException("'roomIndex' argument is mandatory, but was not present!")
        )
    }

    /**
     * Follows the same rule as the Bundle version, reading the same roomIndex key from restored
     * state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): InsuranceNavArgs {
        return InsuranceNavArgs(
            roomIndex = DestinationsIntNavType.get(savedStateHandle, "roomIndex")
                ?: throw RuntimeException("'roomIndex' argument is mandatory, but was not present!")
        )
    }
}
