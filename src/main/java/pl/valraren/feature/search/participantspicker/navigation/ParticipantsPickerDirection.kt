/*
 * Closed set of moves the participants picker can ask for: leave, leave with chosen occupancies,
 * or dial a given phone number.
 */
package pl.valraren.feature.search.participantspicker.navigation

import pl.valraren.navigation.result.arg.OccupancyArg

sealed class ParticipantsPickerDirection {
    data object NavigateUp : ParticipantsPickerDirection()

    data class ToCallServiceCenter(val phoneNumber: String) : ParticipantsPickerDirection()

    data class NavigateUpWithResult(val occupancies: List<OccupancyArg>) : ParticipantsPickerDirection()
}
