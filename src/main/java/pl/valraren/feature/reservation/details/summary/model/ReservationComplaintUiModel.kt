/*
 * Holds UI state for a reservation's complaint section: a visibility flag, hidden by default, and
 * two click callbacks that default to no-ops and are called through wrapper methods.
 */
package pl.valraren.feature.reservation.details.summary.model

data class ReservationComplaintUiModel(
    val isSectionVisible: Boolean = false,
    val onComplaintFormItemClickListener: () -> Unit = {},
    val onComplaintHistoryItemClickListener: () -> Unit = {},
) {
    fun onComplaintFormItemClick() {
        onComplaintFormItemClickListener()
    }

    fun onComplaintHistoryItemClick() {
        onComplaintHistoryItemClickListener()
    }
}
