/*
 * Defines the navigation destination for the facultative trip participants form, which needs one
 * integer, the trip item index, carried in the route path. invoke serializes the index into a
 * Direction that matches route, whose placeholder is typed as Int in arguments. When the screen
 * opens, argsFrom reads the same key back from a Bundle or SavedStateHandle. Content then renders
 * the form with a CheckoutViewModel from the destination dependencies and the navigator.
 */
package pl.valraren.feature.checkout.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import pl.valraren.feature.checkout.common.navigation.AnimatedStyle
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormScreen
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormNavArgs

object FacultativeTripParticipantsFormScreenDestination : TypedDestination<FacultativeTripParticipantsFormNavArgs> {

    /**
     * Unpacks the typed args, so both entry points build the same path.
     */
    override fun invoke(navArgs: FacultativeTripParticipantsFormNavArgs): Direction =
        invoke(navArgs.facultativeTripItemIndex)

    operator fun invoke(
        facultativeTripItemIndex: Int,
    ): Direction {
        // Index 2, for example, gives "facultative_trip_participants_form_screen/2", which fills
        // the placeholder in route.
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(facultativeTripItemIndex)}"
        )
    }

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "facultative_trip_participants_form_screen"

    override val route = "$baseRoute/{facultativeTripItemIndex}"

    /**
     * The argument name must equal the route placeholder and the keys read in both argsFrom
     * overloads, or the index will not be found.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("facultativeTripItemIndex") {
                type = DestinationsIntNavType
            }
        )

    override val style: DestinationStyle = AnimatedStyle.SlideInOut

    @Composable
    override fun DestinationScope<FacultativeTripParticipantsFormNavArgs>.Content() {
        FacultativeTripParticipantsFormScreen(
            buildDependencies().require<CheckoutViewModel>(),
            destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): FacultativeTripParticipantsFormNavArgs {
        // A missing index throws instead of falling back to a default, so the form never opens
        // without a trip item.
        val facultativeTripItemIndex = DestinationsIntNavType.safeGet(bundle, "facultativeTripItemIndex")
            ?: throw RuntimeException("'facultativeTripItemIndex' argument is mandatory, but was not present!")
        return FacultativeTripParticipantsFormNavArgs(facultativeTripItemIndex)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): FacultativeTripParticipantsFormNavArgs {
        val facultativeTripItemIndex = DestinationsIntNavType.get(savedStateHandle, "facultativeTripItemIndex")
            ?: throw RuntimeException("'facultativeTripItemIndex' argument is mandatory, but was not present!")
        return FacultativeTripParticipantsFormNavArgs(facultativeTripItemIndex)
    }
}
