/*
 * Carries out participants-form navigation events by passing them to an injected
 * DestinationsNavigator. The forward event pushes the facultative trip participants form, and the
 * up event pops back. It keeps no state, so each call acts only on the navigator's back stack.
 */
package pl.valraren.feature.checkout.userdata.participantsform.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import javax.inject.Inject

import pl.valraren.feature.checkout.destinations.FacultativeTripParticipantsFormScreenDestination
import pl.valraren.navigation.Navigation

class ParticipantsFormNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<ParticipantsFormDirection> {

    override fun navigate(event: ParticipantsFormDirection) {
        // This when has no else branch, so any new ParticipantsFormDirection subtype needs its own
        // branch here.
        when (event) {
            is ParticipantsFormDirection.ToFacultativeTripParticipantsForm -> {
                navigator.navigate(
                    FacultativeTripParticipantsFormScreenDestination(0)
                )
            }

            is ParticipantsFormDirection.NavigateUp -> {
                navigator.navigateUp()
            }
        }
    }
}
