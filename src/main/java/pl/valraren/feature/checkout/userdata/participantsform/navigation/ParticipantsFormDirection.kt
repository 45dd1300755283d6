/*
 * Navigation events the participants form can emit, each handled by ParticipantsFormNavigation.
 */
package pl.valraren.feature.checkout.userdata.participantsform.navigation

sealed class ParticipantsFormDirection {
    data object ToFacultativeTripParticipantsForm : ParticipantsFormDirection()
    data object NavigateUp : ParticipantsFormDirection()
}
