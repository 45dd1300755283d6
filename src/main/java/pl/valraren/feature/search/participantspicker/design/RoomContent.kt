/*
 * Renders the occupancy editor for one room: a heading with an optional delete button, a stepper
 * row for adults, a stepper row for children, and one read-only birth-date field per child.
 * RoomContent reads everything from a RoomContentUiModel and keeps no state of its own. Every
 * change leaves through a callback, so the caller must pass back an updated model before the
 * displayed counts change. The previews keep their counts in remembered state and resize the child
 * list with getUpdatedChildrenSize to play the caller's part.
 */
package pl.valraren.feature.search.participantspicker.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.icon.TuiIcon
import pl.valraren.feature.search.participantspicker.model.ChildUiModel
import pl.valraren.feature.search.participantspicker.model.RoomContentUiModel
import pl.valraren.feature.search.participantspicker.model.RoomUiModel
import pl.valraren.feature.search.participantspicker.model.RoomsConfigUiModel
import pl.valraren.library.design.compose.controls.Stepper
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateless entry point. The children count shown in the stepper is taken from children.size
 * rather than a separate number, so the stepper value and the number of birth-date fields below it
 * come from the same list and always match.
 */
@Composable
fun RoomContent(
    model: RoomContentUiModel,
    onAdultsCountChange: (Int) -> Unit,
    onChildrenCountChange: (Int) -> Unit,
    onChildBirthDateInputClick: (number: Int) -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Heading(
            subheading = model.room.subheading,
            deleteVisible = model.room.deleteRoomVisible,
            onDeleteClick = onDeleteClick,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Adult bounds come from the shared config. Passing isFirst true and isLast false, and the
        // reverse on the next item, marks the two rows as the ends of one list group.
        OccupancyListItem(
            label = stringResource(R.string.roomContent_listItem_adults_label),
            count = model.room.adultsCount,
            minCount = model.config.adultsMinCountInRoom,
            maxCount = model.config.adultsMaxCountInRoom,
            isFirst = true,
            isLast = false,
            onCountChange = onAdultsCountChange,
            addPeopleEnabled = model.config.addPeopleEnabled,
        )
        // The children maximum is read from the room, not from the config, so each room can carry
        // its own limit while the minimum stays shared.
        OccupancyListItem(
            label = stringResource(R.string.roomContent_listItem_adults_children),
            count = model.room.children.size,
            minCount = model.config.childrenMinCountInRoom,
            maxCount = model.room.childrenMaxCount,
            isFirst = false,
            isLast = true,
            onCountChange = onChildrenCountChange,
            addPeopleEnabled = model.config.addPeopleEnabled,
        )

        // One date field is composed per entry in the room's children list, in list order, below
        // both steppers.
        ChildrenBirthDates(
            children = model.room.children,
            onChildBirthDateInputClick = onChildBirthDateInputClick,
        )
    }
}

@Composable
private fun Heading(
    subheading: String,
    deleteVisible: Boolean,
    onDeleteClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = subheading,
            style = TuiTheme.typography.heading.h4SemiBold,
            modifier = Modifier.weight(1f),
        )

        // When deletion is hidden, no button is composed at all, rather than a disabled one.
        if (deleteVisible) {
            IconButton(onClick = onDeleteClick) {
                TuiIcon(painter = painterResource(DesignR.drawable.ic_bin))
            }
        }
    }
}

@Composable
private fun OccupancyListItem(
    label: String,
    isFirst: Boolean,
    isLast: Boolean,
    count: Int,
    minCount: Int,
    maxCount: Int,
    onCountChange: (Int) -> Unit,
    addPeopleEnabled: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiListItem(
            label = label,
            isFirst = isFirst,
            isLast = isLast,
            content = {
                Stepper(
                    count = count,
                    maxCount = maxCount,
                    onCountChange = onCountChange,
                    minCount = minCount,
                    plusIconForceDisabled = !addPeopleEnabled,
                )
            },
        )
    }
}

@Composable
private fun ChildrenBirthDates(
    children: List<ChildUiModel>,
    onChildBirthDateInputClick: (number: Int) -> Unit,
) {
    // Each child's field is preceded by a 16dp spacer, so with an empty list nothing at all
    // follows the steppers.
    children.forEach { child ->
        Spacer(modifier = Modifier.height(16.dp))

        // The field is read-only and ignores value changes, so the only way to set a date is the
        // click, which reports child.number (not the list index) to the caller.
        TuiTextField(
            model = child.textField,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = { TuiIcon(painter = painterResource(DesignR.drawable.ic_calendar)) },
            readOnly = true,
            onClick = { onChildBirthDateInputClick(child.number) },
        )
    }
}

@Composable
private fun RoomContentFirstPreview() {
    // Remembered state stands in for a caller: each callback writes it, the next recomposition
    // rebuilds the model, and the stepper shows the new value.
    var adultsCount by remember { mutableIntStateOf(2) }
    var children by remember { mutableStateOf(listOf<ChildUiModel>()) }
    val model = RoomContentUiModel(
        room = RoomUiModel(
            id = 0,
            subheading = "Pokój nr 1",
            adultsCount = adultsCount,
            children = children,
            childrenMaxCount = 8,
            deleteRoomVisible = false,
        ),
        config = RoomsConfigUiModel(
            adultsMinCountInRoom = 1,
            adultsMaxCountInRoom = 6,
            childrenMinCountInRoom = 0,
            addPeopleEnabled = true,
        ),
    )
    RoomContent(
        model = model,
        onAdultsCountChange = { adultsCount = it },
        onChildrenCountChange = { children = children.getUpdatedChildrenSize(count = it) },
        onChildBirthDateInputClick = {},
        onDeleteClick = {},
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
@ComponentPreview
private fun RoomContentPreview() {
    // Both previews share one theme wrapper so two rooms, one without and one with a delete
    // button, can be compared together.
    TuiThemePreview {
        RoomContentFirstPreview()
        RoomContentSecondPreview()
    }
}

@Composable
private fun RoomContentSecondPreview() {
    var adultsCountSecond by remember { mutableIntStateOf(1) }
    var children by remember { mutableStateOf(listOf<ChildUiModel>()) }
    val model = RoomContentUiModel(
        room = RoomUiModel(
            id = 1,
            subheading = "Pokój nr 2",
            adultsCount = adultsCountSecond,
            children = children,
            childrenMaxCount = 8,
            deleteRoomVisible = true,
        ),
        config = RoomsConfigUiModel(
            adultsMinCountInRoom = 1,
            adultsMaxCountInRoom = 6,
            childrenMinCountInRoom = 0,
            addPeopleEnabled = true,
        ),
    )
    RoomContent(
        model = model,
        onAdultsCountChange = { adultsCountSecond = it },
        onChildrenCountChange = { children = children.getUpdatedChildrenSize(count = it) },
        onChildBirthDateInputClick = {},
        onDeleteClick = {},
        modifier = Modifier.padding(16.dp),
    )
}

@Suppress("MagicNumber")
private fun List<ChildUiModel>.getUpdatedChildrenSize(count: Int): List<ChildUiModel> = when {
    // take keeps the first entries, so a lower count always drops children from the end.
    count < this.size -> take(count)
    // Only a single child is appended here, numbered with the new count, whatever the difference
    // between count and size.
    count > this.size -> this.plus(
        ChildUiModel(
            number = count,
            textField = TuiTextFieldUiModel(),
            birthDateMillis = 0L,
        ),
    )

    else -> this
}
