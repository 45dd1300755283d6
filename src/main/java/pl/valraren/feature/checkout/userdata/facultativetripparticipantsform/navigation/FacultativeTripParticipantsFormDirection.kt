/*
 * Lists the navigation targets the participants form can request;
 * FacultativeTripParticipantsFormNavigation below turns each one into a navigator call.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class FacultativeTripParticipantsFormDirection {

    data object NavigateUp : FacultativeTripParticipantsFormDirection()

    data object ToPaymentMethod : FacultativeTripParticipantsFormDirection()

    data object ToPaymentMethodWithPopUp : FacultativeTripParticipantsFormDirection()

    /**
     * Reopens the form for another trip item, which is identified only by its index.
     */
    data class ToFacultativeTripParticipantsForm(val itemIndex: Int) : FacultativeTripParticipantsFormDirection()
}
