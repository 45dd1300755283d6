/*
 * Navigation targets from the complaint start screen, each carrying the reservation number to pass
 * on.
 */
package pl.valraren.feature.complaint.initial.navigation

sealed class ComplaintInitialDirection {
    data class ToComplaintForm(val reservationNumber: String) : ComplaintInitialDirection()
    data class ToComplaintHistory(val reservationNumber: String) : ComplaintInitialDirection()
}
