/*
 * Defines, as one sealed hierarchy, the user actions the participants picker can raise, so a
 * consumer can match them exhaustively with when. Actions aimed at a room carry its roomId.
 * Birth-date actions also carry the child's number, which identifies the child within that room.
 */
package pl.valraren.feature.search.participantspicker

internal sealed class ParticipantsPickerIntent {

    data class AdultsCountChanged(val roomId: Int, val count: Int) : ParticipantsPickerIntent()

    data class ChildrenCountChanged(val roomId: Int, val count: Int) : ParticipantsPickerIntent()

    data class ChildBirthDateInputPressed(val roomId: Int, val childNumber: Int) : ParticipantsPickerIntent()

    /**
     * birthDateMillis is nullable, so a confirm can arrive carrying no date, and whoever handles
     * it must cover that case.
     */
    data class ChildBirthDateInputConfirmPressed(
        val roomId: Int,
        val childNumber: Int,
        val birthDateMillis: Long?,
    ) : ParticipantsPickerIntent()

    data object ChildBirthDateInputDismissPressed : ParticipantsPickerIntent()

    data object AddRoomPressed : ParticipantsPickerIntent()

    data object MaxParticipantsReachedConfirmPressed : ParticipantsPickerIntent()

    data object MaxParticipantsReachedDismissPressed : ParticipantsPickerIntent()

    data class DeleteRoomPressed(val roomId: Int) : ParticipantsPickerIntent()

    data object ClearPressed : ParticipantsPickerIntent()

    data object SelectPressed : ParticipantsPickerIntent()

    data object NavigateUpPressed : ParticipantsPickerIntent()
}
