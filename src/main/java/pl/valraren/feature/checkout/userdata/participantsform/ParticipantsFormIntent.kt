/*
 * User actions the participants form reacts to; most carry a personRef naming which participant's
 * field was pressed, edited or confirmed, while navigate-up and dismiss carry nothing.
 */
package pl.valraren.feature.checkout.userdata.participantsform

sealed class ParticipantsFormIntent {

    data object NavigateUpPressed : ParticipantsFormIntent()

    data class GenderFieldPressed(
        val personRef: String,
    ) : ParticipantsFormIntent()

    data class BirthDateFieldPressed(
        val personRef: String,
    ) : ParticipantsFormIntent()

    /**
     * birthDateMillis is nullable, so a confirm can arrive with no date chosen.
     */
    data class BirthDatePickerDialogConfirmPressed(
        val personRef: String,
        val birthDateMillis: Long?,
    ) : ParticipantsFormIntent()

    data object BirthDatePickerDialogDismissPressed : ParticipantsFormIntent()

    data class FirstNameChanged(
        val personRef: String,
        val value: String,
    ) : ParticipantsFormIntent()

    data class LastNameChanged(
        val personRef: String,
        val value: String,
    ) : ParticipantsFormIntent()
}
