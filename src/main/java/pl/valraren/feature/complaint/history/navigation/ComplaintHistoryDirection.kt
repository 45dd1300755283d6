/*
 * Destinations the complaint history screen can request; NavigateUp is the sole one.
 */
package pl.valraren.feature.complaint.history.navigation

sealed class ComplaintHistoryDirection {

    object NavigateUp : ComplaintHistoryDirection()
}
