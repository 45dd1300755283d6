/*
 * Declares the transfer upsell step as a slide-animated destination without arguments. Its content
 * renders TransferScreen with the CheckoutViewModel shared through navigation dependencies and the
 * navigator it uses to move on.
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
import pl.valraren.feature.checkout.upsell.transfer.TransferScreen

object TransferScreenDestination : DirectionDestination {

    /**
     * Lets callers write TransferScreenDestination() to get a Direction, which is the object
     * itself.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "transfer_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TransferScreen(
            buildDependencies().require<CheckoutViewModel>(),
            destinationsNavigator,
        )
    }
}
