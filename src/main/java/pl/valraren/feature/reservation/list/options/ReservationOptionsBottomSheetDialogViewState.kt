/*
 * Visibility flags for the three option rows; each one defaults to visible.
 */
package pl.valraren.feature.reservation.list.options

data class ReservationOptionsBottomSheetDialogViewState(
    val isDetailsOptionVisible: Boolean = true,
    val isSurveyOptionVisible: Boolean = true,
    val isInvoiceOptionVisible:Boolean = true
)
