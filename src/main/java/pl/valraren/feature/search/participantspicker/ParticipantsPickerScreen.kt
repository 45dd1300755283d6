/*
 * Draws the participants picker screen and connects it to its view model. The public entry point
 * collects the view model's state, sends every user action to `handleIntent` as a
 * `ParticipantsPickerIntent`, and passes `ParticipantsPickerDirection` side effects to the
 * navigation object. The private overload depends only on `ParticipantsPickerViewState`. It builds
 * a scaffold with a top bar that reacts to scrolling, a list of rooms ending in an add button, and
 * a Clear/Select bottom bar. If `state.dialog` is set, it also draws a birth date picker or a max
 * participants warning.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package pl.valraren.feature.search.participantspicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R as CoreR
import pl.valraren.feature.search.participantspicker.model.RoomUiModel
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerDirection
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.dialog.TuiDatePickerDialog
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.icon.TuiBackIcon
import pl.valraren.library.design.compose.icon.TuiPlusIcon
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@Composable
internal fun ParticipantsPickerScreen(
    navigation: ParticipantsPickerNavigation,
    model: ParticipantsPickerViewModel = hiltViewModel()
) {

    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so no
    // state updates are drawn while the screen is in the background.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // The method reference gives every child one shared callback, so all UI events reach the view
    // model through `handleIntent`.
    ParticipantsPickerScreen(
        state = viewState,
        intent = model::handleIntent
    )

    // Only side effects that are `ParticipantsPickerDirection` go to navigation. Any other side
    // effect is dropped here without any action.
    ActionsEffect(model.sideEffect) { side ->
        when(side) {
            is ParticipantsPickerDirection -> navigation.navigate(side)
            else -> Unit //No action
        }
    }

}

/**
 * Both bounds are inclusive. For example, with min 1000 and max 5000, the values 1000 and 5000 can
 * be selected but 999 and 5001 cannot. If min is greater than max, no date can be selected.
 */
private fun getSelectableDates(minDateMillis: Long, maxDateMillis: Long) =
    object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            return minDateMillis <= utcTimeMillis && utcTimeMillis <= maxDateMillis
        }
    }

/**
 * This overload is stateless. The default no-op `intent` lets the preview render it without a view
 * model.
 */
@Composable
private fun ParticipantsPickerScreen(
    state: ParticipantsPickerViewState,
    intent: (ParticipantsPickerIntent) -> Unit = {}
) {

    // The scroll behavior is built from a remembered app bar state. The same object goes to the
    // scaffold's `nestedScroll` and to the top bar, and this shared object is how list scrolling
    // reaches the bar to collapse or expand it.
    val appBarScrollBehavior = TuiTopAppBarDefaults.enterAlwaysScrollBehavior(
        rememberTuiTopAppBarState()
    )

    // Attaching the nested scroll connection at the scaffold level lets the `LazyColumn`'s scroll
    // deltas pass up to the app bar. The bottom bar callbacks are remembered per `intent`, so
    // recomposition does not create new lambdas while `intent` stays the same.
    TuiScaffold(
        modifier = Modifier.nestedScroll(appBarScrollBehavior.nestedScrollConnection),
        topBar = { ParticipantsPickerTopAppBar(appBarScrollBehavior, intent) },
        content = { paddingValues ->
            RoomContents(
                paddingValues = paddingValues,
                state = state,
                intent = intent
            )
        },
        bottomBar = {
            TuiHorizontalDivider()
            ParticipantsPickerBottomBar(
                onClear = remember(intent) {
                    { intent(ParticipantsPickerIntent.ClearPressed) }
                },
                onSelect = remember(intent) {
                    { intent(ParticipantsPickerIntent.SelectPressed) }
                },
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
            )
        }
    )

    // The dialog is drawn outside the scaffold and only while `state.dialog` is non-null. Setting
    // it back to null in the state removes the dialog.
    state.dialog?.let { dialog ->
        ParticipantsPickerDialogs(
            type = dialog,
            intent = intent
        )
    }

}

@Composable
private fun ParticipantsPickerTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (ParticipantsPickerIntent) -> Unit
) {
    // The title stays on one line and is shortened with an ellipsis. The back button only sends
    // `NavigateUpPressed`; what happens next is decided by whoever handles that intent.
    TuiMediumTopAppBar(
        title = {
            Text(
                text = stringResource(CoreR.string.search_participantsPicker_topNavbar_heading),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        navigationIcon = {
            val onClick = remember<() -> Unit>(intent) {
                { intent(ParticipantsPickerIntent.NavigateUpPressed) }
            }

            IconButton(
                onClick = onClick
            ) {
                TuiBackIcon()
            }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun RoomContents(
    paddingValues: PaddingValues,
    state: ParticipantsPickerViewState,
    intent: (ParticipantsPickerIntent) -> Unit
) {

    // The scaffold's padding is applied first, so the list sits between the top and bottom bars.
    // The 16 dp content padding then adds space inside the scrollable area.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Keying rows by `id` keeps each row's composition state attached to its room when rooms
        // are added or removed. Ids must be unique within `state.rooms`, because `LazyColumn` does
        // not accept duplicate keys.
        items(state.rooms, key = { it.id }) { room ->
            RoomItemContent(
                room = room,
                state = state,
                intent = intent
            )
        }
        // The add button is always the last list item, so it still appears when `rooms` is empty.
        item {
            AddRoomButton(
                state = state,
                intent = intent
            )
        }

    }

}

@Composable
private fun AddRoomButton(
    state: ParticipantsPickerViewState,
    intent: (ParticipantsPickerIntent) -> Unit
) {
    // Whether the button can be pressed comes from `state.addRoomEnabled`. This screen never
    // decides that itself.
    TuiButton(
        text = stringResource(CoreR.string.search_participantsPicker_ctaButton_addRoom_label),
        type = ButtonType.Outline,
        onClick = remember(intent) {
            { intent(ParticipantsPickerIntent.AddRoomPressed) }
        },
        iconStart = {
            TuiPlusIcon()
                    },
        enabled = state.addRoomEnabled
    )
}

@Composable
private fun ParticipantsPickerBottomBar(
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, which carries the navigation bar insets, comes before the 16 dp
    // padding. The inset space is therefore added outside the button padding.
    Row(
        modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 1f, so they split the row's width equally after the 16 dp spacer
        // is taken out.
        TuiButton(
            text = stringResource(CoreR.string.search_participantsPicker_ctaButton_clear_label),
            type = ButtonType.Outline,
            modifier = Modifier.weight(1f),
            onClick = onClear,
        )
        Spacer(Modifier.width(16.dp))
        TuiButton(
            text = stringResource(CoreR.string.search_participantsPicker_ctaButton_select_label),
            type = ButtonType.Filled,
            modifier = Modifier.weight(1f),
            onClick = onSelect,
        )
    }
}

@Composable
private fun ParticipantsPickerDialogs(
    type: ParticipantsPickerDialogType,
    intent: (ParticipantsPickerIntent) -> Unit
) {

    // Only the birth date and max participants dialog types draw anything. Any other
    // `ParticipantsPickerDialogType` shows nothing.
    when(type) {
        is ParticipantsPickerDialogType.BirthDatePickerDialog -> {
            BirthDatePickerDialog(type, intent)
        }
        is ParticipantsPickerDialogType.MaxParticipantsReachedDialog -> {
            MaxParticipantsReachedDialog(intent)
        }
        else -> Unit
    }

}

@Composable
private fun BirthDatePickerDialog(
    dialog: ParticipantsPickerDialogType.BirthDatePickerDialog,
    intent: (ParticipantsPickerIntent) -> Unit
) {

    // The picker starts at `dialog.selectedDateMillis`. Selectable dates are limited to the
    // inclusive range from `minDateMillis` to `maxDateMillis`.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dialog.selectedDateMillis,
        selectableDates = getSelectableDates(dialog.minDateMillis,  dialog.maxDateMillis)
    )

    TuiDatePickerDialog(
        datePickerState = datePickerState,
        confirmButtonText = stringResource(CoreR.string.search_participantsPicker_datePicker_confirm_label),
        dismissButtonText = stringResource(CoreR.string.search_participantsPicker_datePicker_dismiss_label),
        onConfirmButtonClick = remember(dialog, datePickerState, intent) {
            {
                // The selected date is read when the button is clicked, not when the lambda is
                // created, so it reflects the user's last choice. It can be null if nothing is
                // selected. `roomId` and `childNumber` tell the handler which child the date
                // belongs to. Keying `remember` on `dialog` gives each new dialog a fresh lambda,
                // so an old room or child is not captured.
                intent(
                    ParticipantsPickerIntent.ChildBirthDateInputConfirmPressed(
                        roomId = dialog.roomId,
                        childNumber = dialog.childNumber,
                        birthDateMillis = datePickerState.selectedDateMillis
                    )
                )
            }
        },
        onDismissButtonClick = remember(intent) {
            { intent(ParticipantsPickerIntent.ChildBirthDateInputDismissPressed) }
        },
        onDismiss = remember(intent) {
            { intent(ParticipantsPickerIntent.ChildBirthDateInputDismissPressed) }
        },
    )

}

@Composable
private fun MaxParticipantsReachedDialog(
    intent: (ParticipantsPickerIntent) -> Unit,
) {
    // The confirm and dismiss actions send separate intents. The view model decides what each one
    // does and when the dialog closes.
    TuiBasicDialogWithButtons(
        message = stringResource(CoreR.string.roomContent_participantsWarning_alert_content),
        confirmButtonText = stringResource(CoreR.string.roomContent_participantsWarning_ctaButton_call_label),
        dismissButtonText = stringResource(CoreR.string.common_ctaButton_cancel_label),
        onConfirmationButtonClicked = remember(intent) {
            { intent(ParticipantsPickerIntent.MaxParticipantsReachedConfirmPressed) }
        },
        onDismiss = remember(intent) {
            { intent(ParticipantsPickerIntent.MaxParticipantsReachedDismissPressed) }
        },
        title = stringResource(CoreR.string.roomContent_participantsWarning_alert_title)
    )
}

/**
 * The preview uses one room with one adult and no children.
 */
@ScreenPreview
@Composable
private fun ParticipantsPickerScreenPreview(){
    TuiThemePreview {
        // The preview calls the stateless overload with the default no-op intent, so pressing
        // buttons in the preview does nothing.
        ParticipantsPickerScreen(
            state = ParticipantsPickerViewState(
                rooms = listOf(RoomUiModel(
                    id = 0,
                    subheading = "Pokój nr 1",
                    adultsCount = 1,
                    children = emptyList(),
                    childrenMaxCount = 3,
                    deleteRoomVisible = false
                )),
                addRoomEnabled = true,
                dialog = null
            )
        )
    }
}
