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
 * Renders one room row; animateItemPlacement needs the experimental foundation opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
class RoomItemContent(
    private val items: List<Any?>,
    private val viewState: ParticipantsPickerViewState,
    private val intent: (ParticipantsPickerIntent) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The cast throws unless the item at this index is a RoomUiModel, so room-item indexes
        // must only point at rooms.
        val room = items[index] as RoomUiModel
        RoomContent(
            model = RoomContentUiModel(
                source = room,
                roomsConfig = viewState.roomsConfig,
            ),
            onAdultsCountChanged = { intent(ParticipantsPickerIntent.AdultsCountChanged(room.id, it)) },
            onChildrenCountChanged = { intent(ParticipantsPickerIntent.ChildrenCountChanged(room.id, it)) },
            onChildInputPressed = { intent(ParticipantsPickerIntent.ChildBirthDateInputPressed(room.id, it)) },
            onRemoveRoomPressed = { intent(ParticipantsPickerIntent.DeleteRoomPressed(room.id)) },
            modifier = Modifier
                .animateItemPlacement()
        )
        // Keeps a fixed 24dp gap after each room row.
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
    }

}
