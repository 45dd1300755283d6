/*
 * Lists the two ways to leave the selection screen: going back with nothing, or going back with a
 * selection result for the previous screen.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.navigation

import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionResult

sealed class SpecialRequestsSelectionDirection {
    object NavigateUp : SpecialRequestsSelectionDirection()
    data class NavigateUpWithResult(val result: SpecialRequestSelectionResult) : SpecialRequestsSelectionDirection()
}
