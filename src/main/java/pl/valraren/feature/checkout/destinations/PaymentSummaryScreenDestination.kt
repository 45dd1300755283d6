/*
 * Registers the payment summary screen as a navigation destination without arguments and with a
 * slide in and out animation. It renders the screen with the checkout view model taken from the
 * nav host.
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
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryScreen

object PaymentSummaryScreenDestination : DirectionDestination {

    /**
     * Invoking the object returns it as a Direction, so navigating here needs no arguments.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "payment_summary_screen"

    /**
     * The route equals the base route because there are no arguments to encode.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model is taken from the dependencies registered on the nav host.
        val dependencyContainer = buildDependencies()
        // This receives the same CheckoutViewModel type that the payment method screen requires,
        // which lets state flow between the checkout steps.
        PaymentSummaryScreen(
            sharedViewModel = dependencyContainer.require<CheckoutViewModel>(),
            navigator = destinationsNavigator,
        )
    }
}
