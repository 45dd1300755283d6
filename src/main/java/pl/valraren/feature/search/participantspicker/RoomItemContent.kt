/*
 * Renders one room of the participants picker as a lazy-list item. It shows the room content,
 * built from the room and the state's room config, and then a fixed gap. Each user edit becomes an
 * intent tagged with the room's id.
 */
package pl.valraren.feature.search.participantspicker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.valraren.feature.search.participantspicker.design.RoomContent
import pl.valraren.feature.search.participantspicker.model.RoomContentUiModel
import pl.valraren.feature.search.participantspicker.model.RoomUiModel

/**
 * The opt-in is required because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.RoomItemContent(
    room: RoomUiModel,
    state: ParticipantsPickerViewState,
    intent: (ParticipantsPickerIntent) -> Unit,
) {
    RoomContent(
        model = RoomContentUiModel(
            room = room,
            config = state.roomsConfig,
        ),
        onAdultsCountChange = { intent(ParticipantsPickerIntent.AdultsCountChanged(room.id, it)) },
        onChildrenCountChange = { intent(ParticipantsPickerIntent.ChildrenCountChanged(room.id, it)) },
        onChildBirthDateInputClick = { intent(ParticipantsPickerIntent.ChildBirthDateInputPressed(room.id, it)) },
        onDeleteClick = { intent(ParticipantsPickerIntent.DeleteRoomPressed(room.id)) },
        modifier = Modifier
            .animateItemPlacement()
    )
    Spacer(
        modifier = Modifier
            .height(24.dp)
    )
}
