/*
 * Dialogs the participants form can open: a birth-date picker per person, capped by maxDateMillis.
 */
package pl.valraren.feature.checkout.userdata.participantsform

sealed class ParticipantsFormDialogType {

    data class BirthDatePickerDialog(
        val personRef: String,
        val selectedDateMillis: Long?,
        val maxDateMillis: Long,
    ) : ParticipantsFormDialogType()
}
