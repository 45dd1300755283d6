/*
 * Registers the participants form screen as a navigation destination with a fixed route, no
 * arguments and a slide-in/out animation. It shows that form with the CheckoutViewModel taken from
 * the destination's dependencies and with the current navigator.
 */
package pl.valraren.feature.checkout.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormScreen

object ParticipantsFormScreenDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "participants_form_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    /**
     * Returns the object itself because there are no route arguments to encode.
     */
    operator fun invoke() = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ParticipantsFormScreen(
            sharedViewModel = buildDependencies().require<CheckoutViewModel>(),
            navigator = destinationsNavigator
        )
    }
}
