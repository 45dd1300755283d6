/*
 * Renders the checkout participants form: for each room a short room and food summary, then for
 * each participant a gender picker, first and last name fields and a birth date picker. The public
 * composable reads view state from ParticipantsFormViewModel, builds requester maps keyed by
 * FormFieldKey (person reference plus field type) and hands both to a stateless overload that
 * draws the UI. Every user action goes back as a ParticipantsFormIntent to handleIntent. The view
 * model's side effects drive navigation, error snackbars and scrolling to a given field through
 * those same requester maps. Birth dates are chosen in a dialog described by viewState.dialog.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package pl.valraren.feature.checkout.userdata.participantsform

import androidx.compose.foundation.ExperimentalFoundationApi
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R as CoreR
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.FormFieldKey
import pl.valraren.feature.checkout.userdata.participantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.RoomUiModel
import pl.valraren.feature.checkout.userdata.participantsform.navigation.ParticipantsFormDirection
import pl.valraren.feature.checkout.userdata.participantsform.navigation.ParticipantsFormNavigation
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.dialog.TuiDatePickerDialog
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.focus.OnKeyboardCloseFocusClearer
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun ParticipantsFormScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: ParticipantsFormNavigation = ParticipantsFormNavigation(navigator),
    viewModel: ParticipantsFormViewModel = hiltViewModel()
) {
    // State is collected with lifecycle awareness, so updates from the view model are only read
    // while the screen is at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val snackBarHostState = remember { SnackbarHostState() }

    // Flattens every room's participants into one ordered list of person references, used both to
    // build the requester maps and by the scroll handler below.
    val personRefs = viewState.rooms.flatMap { it.participants }.map { it.personRef }
    // Both maps are rebuilt on every recomposition, but their requester objects are remembered, so
    // a given field keeps the same requester between recompositions as long as the person list
    // keeps its order and size.
    val textFieldQueuedRequesters: Map<FormFieldKey, FocusRequester> = getTextFieldRequesters(personRefs)
    val pickerFieldQueuedRequesters: Map<FormFieldKey, BringIntoViewRequester> = getPickerFieldRequesters(personRefs)

    val focusManager = LocalFocusManager.current

    // All drawing is delegated to the stateless overload, which takes plain values and a callback
    // and can therefore also be driven by the preview.
    ParticipantsFormScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
        snackbarHostState = snackBarHostState,
        textFieldRequesters = textFieldQueuedRequesters,
        pickerFieldRequesters = pickerFieldQueuedRequesters,
        focusManager = focusManager,
    )

    // Links this screen's view model to the shared CheckoutViewModel; intents coming from the
    // shared side are routed to handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent
    )

    OnKeyboardCloseFocusClearer(focusManager)

    // Only ParticipantsFormDirection values are handled here and passed to the navigation wrapper;
    // any other side effect value matches no branch and is ignored in this handler.
    ActionsEffect(viewModel.sideEffect) { direction ->
        when (direction) {
            is ParticipantsFormDirection -> navigation.navigate(direction)
        }
    }

    // Scrolling and focusing use the same requester maps that were passed to the fields, so a
    // ScrollToField key can only reach a field that was built from the current personRefs.
    ScrollToFieldHandler(
        viewModel = viewModel,
        personRefs = personRefs,
        focusManager = focusManager,
        pickerFieldRequesters = pickerFieldQueuedRequesters,
        textFieldRequesters = textFieldQueuedRequesters
    )

    // Error snackbars are shown through the same SnackbarHostState that the scaffold's
    // TuiSnackbarHost displays.
    SideEffectsHandler(viewModel, snackBarHostState)

    // System back sends the same intent as the top bar's back icon, so the view model decides what
    // happens in both cases.
    BackHandler {
        viewModel.handleIntent(ParticipantsFormIntent.NavigateUpPressed)
    }
}

/**
 * The lint suppression covers the mutableStateOf built for isSessionBannerVisible below; a new
 * state object is created on each recomposition from the current sessionBannerUiModel, so banner
 * visibility follows the view state instead of being kept between recompositions.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun ParticipantsFormScreen(
    viewState: ParticipantsFormViewState,
    intent: (ParticipantsFormIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    textFieldRequesters: Map<FormFieldKey, FocusRequester>,
    pickerFieldRequesters: Map<FormFieldKey, BringIntoViewRequester>,
    focusManager: FocusManager
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // The pinned behaviour is wired to the scaffold through nestedScroll, so the top bar reacts to
    // scrolling of the form content without hiding itself.
    val pinnedScrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    val listScrollState = rememberScrollState()

    TuiScaffold(
        modifier = Modifier.nestedScroll(pinnedScrollBehavior.nestedScrollConnection),
        topBar = {
            ParticipantsFormTopBar(pinnedScrollBehavior) {
                intent(ParticipantsFormIntent.NavigateUpPressed)
            }
        },
        snackbarHost = {
            TuiSnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            ParticipantsScreenState(
                viewState = viewState,
                paddingValues = paddingValues
            )
        } else {
            ParticipantsContent(
                paddingValues = paddingValues,
                contentPadding = LocalCheckoutPaddingValues.current,
                viewState = viewState,
                intent = intent,
                listScrollState = listScrollState,
                textFieldRequesters = textFieldRequesters,
                pickerFieldRequesters = pickerFieldRequesters,
                focusManager = focusManager,
                isSessionBannerVisible = mutableStateOf(
                    viewState.sessionBannerUiModel != null,
                ),
                sessionBannerUiModel = viewState.sessionBannerUiModel
            )
        }

        // The dialog sits outside the if/else, so it is shown whenever viewState.dialog is
        // non-null, whichever branch is drawn.
        viewState.dialog?.also { dialogType ->
            ParticipantsFormDialog(
                dialog = dialogType,
                intent = intent,
            )
        }
    }
}

@Composable
private fun ParticipantsFormTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // The back control reuses the down-arrow icon instead of a separate back arrow.
                ArrowDownIcon()
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun ParticipantsScreenState(viewState: ParticipantsFormViewState, paddingValues: PaddingValues) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The Box centres the state vertically, while paddingValues keeps it clear of the top bar.
        LoadingScreenState(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            model = viewState.screenState,
            isLoading = viewState.isLoading
        )
    }
}

@Composable
private fun ParticipantsContent(
    paddingValues: PaddingValues,
    contentPadding: PaddingValues,
    viewState: ParticipantsFormViewState,
    intent: (ParticipantsFormIntent) -> Unit,
    listScrollState: ScrollState,
    textFieldRequesters: Map<FormFieldKey, FocusRequester>,
    pickerFieldRequesters: Map<FormFieldKey, BringIntoViewRequester>,
    focusManager: FocusManager,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Modifier order matters: imePadding and the scaffold padding come before verticalScroll, so
    // they shrink the viewport; the 16 dp side and bottom padding and the checkout content padding
    // come after it, so they belong to the scrolled content and move with it.
    Column(
        Modifier
            .fillMaxSize()
            .imePadding()
            .padding(paddingValues)
            .verticalScroll(listScrollState)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
            .padding(
                contentPadding,
            ),
    ) {
        // With no banner model the text falls back to an empty string, and visibility is driven
        // only by isSessionBannerVisible.
        Banner(
            bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(
                topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A divider and a 24 dp gap go only between rooms, never before the first one; for
        // example, with three rooms there are two room dividers.
        viewState.rooms.forEachIndexed { roomIndex, room ->
            if (roomIndex != 0) {
                TuiHorizontalDivider()
                Spacer(modifier = Modifier.height(24.dp))
            }
            RoomDescription(room = room)

            // Each participant block starts with a 24 dp gap and ends with one, and a divider sits
            // only between participants. Two participants in one room therefore show 24 dp,
            // divider, 24 dp between their forms.
            room.participants.forEachIndexed { index, model ->
                if (index != 0) {
                    TuiHorizontalDivider()
                }
                Spacer(modifier = Modifier.height(24.dp))
                ParticipantSubheading(subheading = model.subheading)
                Spacer(modifier = Modifier.height(16.dp))
                ParticipantForm(
                    intent,
                    model,
                    textFieldRequesters,
                    pickerFieldRequesters,
                    focusManager,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }

        }
    }
}

@Composable
private fun RoomDescription(room: RoomUiModel) {
    // The room label and room helper text come first, then a fixed food label with the room's food
    // helper text; the second item is marked last and draws no divider.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TuiListItem(
            modifier = Modifier.fillMaxWidth(),
            label = room.roomLabel,
            helperText = room.roomHelperText,
            isLast = false,
            iconStart = {},
        )
        TuiListItem(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(CoreR.string.paymentProcess_userData_listItem_food_label),
            helperText = room.foodHelperText,
            divider = null,
            isLast = true,
            iconStart = {},
        )
    }
}

@Composable
private fun ParticipantSubheading(subheading: String) {
    Text(
        text = subheading,
        style = TuiTheme.typography.heading.h4SemiBold,
    )
}

@Composable
private fun ParticipantForm(
    intent: (ParticipantsFormIntent) -> Unit,
    participant: ParticipantUiModel,
    textFieldRequesters: Map<FormFieldKey, FocusRequester>,
    pickerFieldRequesters: Map<FormFieldKey, BringIntoViewRequester>,
    focusManager: FocusManager
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Lookups return null when the map lacks the key, for example in the preview, whose maps
        // are empty; the fields then work without scroll or focus support.
        val genderRequester = pickerFieldRequesters[FormFieldKey(participant.personRef, FieldTypeUiModel.GenderFieldType)]
        val firstNameRequester = textFieldRequesters[FormFieldKey(participant.personRef, FieldTypeUiModel.FirstNameFieldType)]
        val lastNameRequester = textFieldRequesters[FormFieldKey(participant.personRef, FieldTypeUiModel.LastNameFieldType)]
        val birthDateRequester = pickerFieldRequesters[FormFieldKey(participant.personRef, FieldTypeUiModel.BirthDateFieldType)]

        // Gender and birth date are pickers, so they take BringIntoViewRequesters, while the name
        // fields can hold keyboard focus and take FocusRequesters.
        GenderField(
            participant = participant,
            intent = intent,
            bringIntoViewRequester = genderRequester,
        )
        FieldsSpacer()
        FirstNameField(
            participant = participant,
            intent = intent,
            focusManager = focusManager,
            focusRequester = firstNameRequester
        )
        FieldsSpacer()
        LastNameField(
            participant = participant,
            intent = intent,
            focusManager = focusManager,
            focusRequester = lastNameRequester
        )
        FieldsSpacer()
        BirthDateField(
            participant = participant,
            intent = intent,
            bringIntoViewRequester = birthDateRequester
        )
    }
}

@Composable
private fun GenderField(
    participant: ParticipantUiModel,
    intent: (ParticipantsFormIntent) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester?
) {
    // The field is read-only and ignores typed input; its value changes only through the view
    // model after GenderFieldPressed is sent for this participant.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = participant.genderField.value,
            label = stringResource(CoreR.string.paymentProcess_participantsForm_input_gender_label),
            placeholder = stringResource(CoreR.string.paymentProcess_participantsForm_input_gender_placeholder),
            errorMessage = participant.genderField.errorMessage,
            isError = participant.genderField.isError,
        ),
        onValueChange = { /* no-op */ },
        readOnly = true,
        trailingIcon = { ArrowDownIcon() },
        onClick = {
            intent(ParticipantsFormIntent.GenderFieldPressed(personRef = participant.personRef))
        },
        modifier = Modifier
            .fillMaxWidth()
            .then(bringIntoViewRequester?.let { requester ->
                Modifier.bringIntoViewRequester(requester)
            } ?: Modifier)
    )
}

@Composable
private fun FieldsSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun FirstNameField(
    participant: ParticipantUiModel,
    intent: (ParticipantsFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = participant.firstNameField.value,
            label = stringResource(CoreR.string.paymentProcess_participantsForm_input_firstName_label),
            placeholder = stringResource(CoreR.string.paymentProcess_participantsForm_input_firstName_placeholder),
            errorMessage = participant.firstNameField.errorMessage,
            isError = participant.firstNameField.isError,
        ),
        onValueChange = {
            intent(ParticipantsFormIntent.FirstNameChanged(personRef = participant.personRef, value = it))
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .then(focusRequester?.let { requester ->
                Modifier.focusRequester(requester)
            } ?: Modifier)
    )
}

@Composable
private fun LastNameField(
    participant: ParticipantUiModel,
    intent: (ParticipantsFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = participant.lastNameField.value,
            label = stringResource(CoreR.string.paymentProcess_participantsForm_input_lastName_label),
            placeholder = stringResource(CoreR.string.paymentProcess_participantsForm_input_lastName_placeholder),
            errorMessage = participant.lastNameField.errorMessage,
            isError = participant.lastNameField.isError,
        ),
        onValueChange = {
            intent(ParticipantsFormIntent.LastNameChanged(personRef = participant.personRef, value = it))
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .then(focusRequester?.let { requester ->
                Modifier.focusRequester(requester)
            } ?: Modifier)
    )
}

@Composable
private fun BirthDateField(
    participant: ParticipantUiModel,
    intent: (ParticipantsFormIntent) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester?
) {
    // Unlike the gender field, this one honours birthDateField.enabled, so the view model can turn
    // the birth date picker off for a participant.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = participant.birthDateField.value,
            label = stringResource(CoreR.string.paymentProcess_participantsForm_input_birthDate_label),
            placeholder = stringResource(CoreR.string.paymentProcess_participantsForm_input_birthDate_placeholder),
            errorMessage = participant.birthDateField.errorMessage,
            enabled = participant.birthDateField.enabled,
            isError = participant.birthDateField.isError,
        ),
        onValueChange = { /* no-op, picker is handled by onClick event */ },
        readOnly = true,
        trailingIcon = { ArrowDownIcon() },
        onClick = { intent(ParticipantsFormIntent.BirthDateFieldPressed(personRef = participant.personRef)) },
        modifier = Modifier
            .fillMaxWidth()
            .then(bringIntoViewRequester?.let { requester ->
                Modifier.bringIntoViewRequester(requester)
            } ?: Modifier)
    )
}

@Composable
private fun ArrowDownIcon() {
    // All pickers and the back button share this 14 dp arrow.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_short_down_2_5),
        contentDescription = "",
        modifier = Modifier.size(14.dp)
    )
}

@Composable
private fun ParticipantsFormDialog(
    dialog: ParticipantsFormDialogType,
    intent: (ParticipantsFormIntent) -> Unit,
) {
    // Each dialog type maps to one composable; at present the birth date picker is the only case.
    when (dialog) {
        is ParticipantsFormDialogType.BirthDatePickerDialog -> BirthDateDialog(dialog, intent)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BirthDateDialog(
    dialog: ParticipantsFormDialogType.BirthDatePickerDialog,
    intent: (ParticipantsFormIntent) -> Unit,
) {
    // With no date chosen yet, the picker opens on maxDateMillis, the latest date allowed, instead
    // of today.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = dialog.selectedDateMillis ?: dialog.maxDateMillis,
        selectableDates = getSelectableDates(dialog.maxDateMillis)
    )

    TuiDatePickerDialog(
        datePickerState = state,
        confirmButtonText = stringResource(
            id = CoreR.string.paymentProcess_participantsForm_birtDatePicker_confirm_label
        ),
        dismissButtonText = stringResource(
            id = CoreR.string.paymentProcess_participantsForm_birtDatePicker_dismiss_label
        ),
        onConfirmButtonClick = {
            intent(
                ParticipantsFormIntent.BirthDatePickerDialogConfirmPressed(
                    personRef = dialog.personRef,
                    birthDateMillis = state.selectedDateMillis
                )
            )
        },
        onDismissButtonClick = {
            intent(ParticipantsFormIntent.BirthDatePickerDialogDismissPressed)
        },
        onDismiss = {
            intent(ParticipantsFormIntent.BirthDatePickerDialogDismissPressed)
        },
    )
}

/**
 * Builds the picker's date filter from one upper bound and no lower bound.
 */
private fun getSelectableDates(maxDateMillis: Long): SelectableDates {
    return object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // The bound is inclusive: a day whose UTC millis equal maxDateMillis can be picked,
            // and any later day cannot.
            return utcTimeMillis <= maxDateMillis
        }
    }
}

@ScreenPreview
@Composable
private fun ParticipantsFormScreenPreview() {
    // Uses a default view state and empty requester maps; the intent callback keeps its no-op
    // default, so nothing in the preview reacts.
    TuiThemePreview {
        ParticipantsFormScreen(
            viewState = ParticipantsFormViewState(),
            snackbarHostState = remember { SnackbarHostState() },
            textFieldRequesters = emptyMap(),
            pickerFieldRequesters = emptyMap(),
            focusManager = LocalFocusManager.current,
        )
    }
}

@Composable
private fun getTextFieldRequesters(
    personsReferences: List<String>
): Map<FormFieldKey, FocusRequester> {
    // Two FocusRequesters are created per person, for first name and last name. Three participants
    // therefore give six entries.
    return mutableMapOf<FormFieldKey, FocusRequester>().apply {
        personsReferences.forEach { reference ->
            set(
                key = FormFieldKey(
                    personRef = reference,
                    fieldType = FieldTypeUiModel.FirstNameFieldType
                ),
                value = remember { FocusRequester() }
            )
            set(
                key = FormFieldKey(
                    personRef = reference,
                    fieldType = FieldTypeUiModel.LastNameFieldType
                ),
                value = remember { FocusRequester() }
            )
        }
    }
}

@Composable
private fun getPickerFieldRequesters(
    personsReferences: List<String>
): Map<FormFieldKey, BringIntoViewRequester> {
    // Two BringIntoViewRequesters are created per person, for the gender and birth date pickers,
    // with the same position-based remembering as the text field map.
    return mutableMapOf<FormFieldKey, BringIntoViewRequester>().apply {
        personsReferences.forEach { reference ->
            set(
                key = FormFieldKey(
                    personRef = reference,
                    fieldType = FieldTypeUiModel.GenderFieldType
                ),
                value = remember { BringIntoViewRequester() }
            )
            set(
                key = FormFieldKey(
                    personRef = reference,
                    fieldType = FieldTypeUiModel.BirthDateFieldType
                ),
                value = remember { BringIntoViewRequester() }
            )
        }
    }
}

@Composable
private fun ScrollToFieldHandler(
    viewModel: ParticipantsFormViewModel,
    personRefs: List<String>,
    focusManager: FocusManager,
    pickerFieldRequesters: Map<FormFieldKey, BringIntoViewRequester>,
    textFieldRequesters: Map<FormFieldKey, FocusRequester>,
) {
    // personRefs is passed to ActionsEffect together with the side effect flow, so the handler is
    // tied to the current list of participants.
    ActionsEffect(viewModel.sideEffect, personRefs) { sideEffect ->
        when (sideEffect) {
            is ParticipantsFormSideEffect.ScrollToField -> {
                // Focus is cleared first, so any open name field gives up the keyboard before the
                // screen moves to the target field.
                focusManager.clearFocus()
                // The two maps hold different field types, so for a given key at most one of these
                // two lookups is non-null. For example, FormFieldKey(ref, LastNameFieldType) skips
                // bringIntoView and only requests focus on that last name field.
                pickerFieldRequesters[sideEffect.formFieldKey]?.bringIntoView()
                textFieldRequesters[sideEffect.formFieldKey]?.requestFocus()
            }
        }
    }
}

@Composable
private fun SideEffectsHandler(
    viewModel: ParticipantsFormViewModel,
    snackbarHostState: SnackbarHostState
) {
    // Only ShowErrorSnackBar is handled here and shown with the error style; other side effects
    // fall through the when with no action.
    ActionsEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is ParticipantsFormSideEffect.ShowErrorSnackBar -> snackbarHostState.showTuiSnackbar(
                message = sideEffect.message,
                type = TuiSnackbarType.Error
            )
        }
    }
}
