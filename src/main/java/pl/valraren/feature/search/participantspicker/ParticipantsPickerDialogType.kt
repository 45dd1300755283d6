/*
 * Closed set of two dialog variants: a birth-date picker keyed by room and child number with
 * optional selection and millisecond bounds, and a parameterless maximum-reached notice.
 */
package pl.valraren.feature.search.participantspicker

sealed class ParticipantsPickerDialogType {
    data class BirthDatePickerDialog(
        val roomId: Int,
        val childNumber: Int,
        val selectedDateMillis: Long?,
        val minDateMillis: Long,
        val maxDateMillis: Long
    ) : ParticipantsPickerDialogType()

    data object MaxParticipantsReachedDialog : ParticipantsPickerDialogType()
}
