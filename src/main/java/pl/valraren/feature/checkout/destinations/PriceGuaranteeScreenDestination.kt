/*
 * Exposes the price guarantee upsell as a slide-animated destination without arguments. Its
 * content hands PriceGuaranteeScreen the CheckoutViewModel from the host's dependencies and the
 * navigator used to leave the screen.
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
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeScreen

object PriceGuaranteeScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "price_guarantee_screen"

    /**
     * The route is just the base route because there are no arguments to encode in it.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PriceGuaranteeScreen(
            buildDependencies().require<CheckoutViewModel>(),
            destinationsNavigator,
        )
    }
}
