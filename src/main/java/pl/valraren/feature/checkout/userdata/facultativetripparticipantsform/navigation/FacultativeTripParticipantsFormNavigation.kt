/*
 * Maps each form direction onto a call on the injected DestinationsNavigator. Going up pops the
 * back stack, the two payment directions open the payment screen, and reopening the form pushes a
 * new form destination built from the item index.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.FacultativeTripParticipantsFormScreenDestination
import pl.valraren.feature.checkout.destinations.PaymentMethodScreenDestination
import pl.valraren.navigation.Navigation

@StabilityInferred(parameters = 1)
class FacultativeTripParticipantsFormNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<FacultativeTripParticipantsFormDirection> {

    override fun navigate(event: FacultativeTripParticipantsFormDirection) {
        when (event) {
            FacultativeTripParticipantsFormDirection.NavigateUp -> navigator.navigateUp()
            FacultativeTripParticipantsFormDirection.ToPaymentMethod -> navigator.navigate(PaymentMethodScreenDestination)
            // Pops back to the most recent form entry, and removes that entry too, before opening
            // payment, so Back from payment skips it; onlyIfResumed = false lets the move run even
            // when the current entry is not resumed.
            FacultativeTripParticipantsFormDirection.ToPaymentMethodWithPopUp ->
                navigator.navigate(
                    PaymentMethodScreenDestination,
                    onlyIfResumed = false,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(FacultativeTripParticipantsFormScreenDestination.route, true)
                        .build(),
                )
            is FacultativeTripParticipantsFormDirection.ToFacultativeTripParticipantsForm ->
                navigator.navigate(FacultativeTripParticipantsFormScreenDestination(event.itemIndex))
        }
    }
}
