/*
 * Immutable snapshot of the participants picker screen: loading and screen-state flags, the room
 * list with its shared limits, and an optional open dialog.
 */
package pl.valraren.feature.search.participantspicker

import pl.valraren.feature.search.participantspicker.model.RoomUiModel
import pl.valraren.feature.search.participantspicker.model.RoomsConfigUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the first frame: still loading, no rooms, adding rooms disabled and no
 * dialog shown.
 */
data class ParticipantsPickerViewState(
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val rooms: List<RoomUiModel> = emptyList(),
    val roomsConfig: RoomsConfigUiModel = RoomsConfigUiModel(),
    val addRoomEnabled: Boolean = false,
    val dialog: ParticipantsPickerDialogType? = null
)
