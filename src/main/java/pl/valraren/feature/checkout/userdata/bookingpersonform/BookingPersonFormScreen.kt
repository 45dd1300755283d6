/*
 * Renders the booking person form in Compose. Each field composable builds a design-system input
 * from its UI model and sends edits, clicks and IME actions back as BookingPersonFormIntent values
 * through a callback. BookingPersonFormScreen collects the view model state and builds maps of
 * focus and bring-into-view requesters keyed by field type. It passes state, intents and those
 * maps to the stateless overload, and hands the same maps to SideEffectsHandler so a scroll
 * request can reach the field that is on screen. Two handlers read the view model's side-effect
 * stream: NavigationHandler forwards direction actions to BookingPersonFormNavigation, and
 * SideEffectsHandler performs field scrolling and shows error snackbars.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.dialog.TuiDatePickerDialog
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormNavigation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.focus.OnKeyboardCloseFocusClearer
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.text.input.KeyboardCapitalization
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection
import pl.valraren.library.design.compose.controls.TuiCheckboxRow
import androidx.compose.ui.ExperimentalComposeUiApi
import pl.valraren.feature.checkout.userdata.bookingpersonform.model.PhoneNumberTextFieldUiModel
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.library.design.compose.input.PhoneNumberTextField
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.input.PhoneNumberTextFieldUiModel as DesignPhoneNumberTextFieldUiModel

// Apartment number
@Composable
private fun ApartmentNumber(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?
) {
    // The shown text always comes from model.value, so each keystroke only sends
    // ApartmentNumberChanged and the field updates once the view model emits new state. The focus
    // requester is attached only when one is given, so the field still renders with no requester,
    // as in the preview. Next moves focus down.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_apartmentNumber_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_apartmentNumber_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError
        ),
        onValueChange = { intent(BookingPersonFormIntent.ApartmentNumberChanged(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (focusRequester != null) Modifier.focusRequester(
                    focusRequester
                ) else Modifier
            ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        )
    )
}

/**
 * Draws a fixed 14dp drawable with an empty content description and is used as the trailing icon
 * of the birth date field.
 */
@Composable
fun ArrowDownIcon() {
    Icon(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_arrow_short_down_2_5),
        contentDescription = "",
        modifier = Modifier.size(14.dp)
    )
}

@Composable
internal fun BirthDateDialog(
    dialog: BookingPersonFormDialogType.BirthDatePickerDialog,
    intent: (BookingPersonFormIntent) -> Unit
) {
    // rememberDatePickerState keeps the picker state across recompositions, so these initial
    // values apply only when the dialog first enters composition. With no date chosen yet, the
    // picker opens on maxDateMillis, and the selectable range is built from the same limit.
    val datePickerState: DatePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dialog.selectedDateMillis ?: dialog.maxDateMillis,
        selectableDates = getSelectableDates(dialog.maxDateMillis)
    )
    // Confirm sends the picker's current selectedDateMillis, which can be null if nothing is
    // selected. The dismiss button and a dismiss from outside the dialog both send the same
    // BirthDatePickerDialogDismissPressed intent, so the view model cannot tell them apart.
    TuiDatePickerDialog(
        datePickerState = datePickerState,
        confirmButtonText = stringResource(R.string.paymentProcess_bookingPersonForm_birtDatePicker_confirm_label),
        dismissButtonText = stringResource(R.string.paymentProcess_bookingPersonForm_birtDatePicker_dismiss_label),
        onConfirmButtonClick = {
            intent(
                BookingPersonFormIntent.BirthDatePickerDialogConfirmPressed(
                    datePickerState.selectedDateMillis
                )
            )
        },
        onDismissButtonClick = {
            intent(BookingPersonFormIntent.BirthDatePickerDialogDismissPressed)
        },
        onDismiss = {
            intent(BookingPersonFormIntent.BirthDatePickerDialogDismissPressed)
        }
    )
}

// BirthDate: read-only field, a click opens the date picker
@Composable
internal fun BirthDateField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?
) {
    // The field is read-only and onValueChange does nothing, so its value changes only when state
    // changes after the date picker is confirmed. A tap sends BirthDateFieldPressed. It takes a
    // BringIntoViewRequester rather than a FocusRequester, so a ScrollToField side effect scrolls
    // it into view but cannot focus it.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_birthDate_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_birthDate_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError
        ),
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (requester != null) Modifier.bringIntoViewRequester(
                    requester
                ) else Modifier
            ),
        trailingIcon = { ArrowDownIcon() },
        readOnly = true,
        onClick = { intent(BookingPersonFormIntent.BirthDateFieldPressed) }
    )
}

@Composable
internal fun BookingPersonFormScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: BookingPersonFormNavigation = BookingPersonFormNavigation(navigator),
    model: BookingPersonFormViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so state
    // emitted in the background is picked up when the screen becomes visible again.
    val state = model.viewState.collectAsStateWithLifecycle()
    // These two maps are passed both to the rendered form and to SideEffectsHandler. A
    // ScrollToField effect can only reach a field whose requester in these maps is the one
    // attached on screen.
    val textFieldRequesters = getTextFieldRequesters()
    val pickerFieldRequesters = getPickerFieldRequesters()
    val focusManager = LocalFocusManager.current
    // Remembered so one SnackbarHostState outlives recompositions; the form and SideEffectsHandler
    // share it, so snackbars requested by side effects appear in the form's host.
    val snackbarState = remember { SnackbarHostState() }

    // The stateless overload gets model::handleIntent, so every intent from a field goes straight
    // to the view model.
    BookingPersonFormScreen(
        viewState = state.value,
        intent = model::handleIntent,
        snackbarHostState = snackbarState,
        textFieldRequesters = textFieldRequesters,
        pickerFieldRequesters = pickerFieldRequesters,
        focusManager = focusManager,
    )

    // Links this view model to the shared CheckoutViewModel; intents coming from the shared model
    // go to model::handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = model,
        receiveSharedIntent = model::handleSharedIntent,
    )
    OnKeyboardCloseFocusClearer(focusManager)
    // NavigationHandler and SideEffectsHandler both read model.sideEffect, and each acts only on
    // the action types it checks for.
    NavigationHandler(viewModel = model, navigation = navigation)
    SideEffectsHandler(
        model = model,
        snackbarHostState = snackbarState,
        focusManager = focusManager,
        pickerFieldRequesters = pickerFieldRequesters,
        textFieldRequesters = textFieldRequesters,
    )
    // System back goes to the view model as NavigateUpPressed instead of popping the back stack
    // here, so any navigation on back comes from the view model.
    BackHandler {
        model.handleIntent(BookingPersonFormIntent.NavigateUpPressed)
    }
}

/**
 * The preview uses default view state, an intent callback that does nothing and empty requester
 * maps, so no field gets a requester.
 */
@ScreenPreview
@Composable
private fun BookingPersonFormScreenPreview() {
    TuiThemePreview {
        BookingPersonFormScreen(
            viewState = BookingPersonFormViewState(),
            intent = {},
            snackbarHostState = remember { SnackbarHostState() },
            textFieldRequesters = emptyMap(),
            pickerFieldRequesters = emptyMap(),
            focusManager = LocalFocusManager.current,
        )
    }
}

/**
 * Centers ScreenState in a full-size Box and applies the given padding values only to the
 * ScreenState itself.
 */
@Suppress("ReusedModifierInstance")
@Composable
internal fun BookingPersonFormScreenState(
    state: BookingPersonFormViewState,
    values: PaddingValues,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ScreenState(
            model = state.screenState,
            modifier = Modifier
                .padding(values)
                .fillMaxWidth(),
        )
    }
}

/**
 * Top bar with the personal data title; the back icon calls onNavigateBackPressed and has no
 * content description.
 */
@Composable
internal fun BookingPersonFormTopBar(
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiTopAppBar(
        title = { Text(stringResource(id = pl.valraren.feature.checkout.R.string.checkout_personal_data_screen_title)) },
        scrollBehavior = behavior,
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(painterResource(pl.valraren.library.design.R.drawable.ic_arrow_left_1_5), null)
            }
        },
    )
}

/**
 * Same pattern as the other text fields, except that the requester is applied through let and the
 * keyboard capitalizes words. Each edit sends FirstNameChanged, and Next moves focus down.
 */
@Composable
internal fun FirstNameField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(id = R.string.paymentProcess_bookingPersonForm_input_firstName_label),
            placeholder = stringResource(id = R.string.paymentProcess_bookingPersonForm_input_firstName_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { intent(BookingPersonFormIntent.FirstNameChanged(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
    )
}

// Read-only field; tapping it asks for the gender selection instead of typing.
@Composable
internal fun GenderField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?,
) {
    // The field is read-only with a no-op onValueChange, so a tap only sends GenderFieldPressed
    // and the shown value changes only through state. Like the birth date field, it takes a
    // BringIntoViewRequester, so ScrollToField can scroll it into view but cannot focus it.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(id = R.string.paymentProcess_bookingPersonForm_input_gender_label),
            placeholder = stringResource(id = R.string.paymentProcess_bookingPersonForm_input_gender_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .let { if (requester != null) it.bringIntoViewRequester(requester) else it },
        readOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        onClick = { intent(BookingPersonFormIntent.GenderFieldPressed) }
    )
}

@Composable
internal fun HouseAndApartmentFields(
    state: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    houseNumberFocusRequester: FocusRequester?,
    apartmentNumberFocusRequester: FocusRequester?
) {
    // Top alignment keeps both fields' tops level when one shows an error message and grows taller
    // than the other.
    Row(verticalAlignment = Alignment.Top) {
        // Both boxes have weight 1f, so the two fields split the row width left after the 8dp
        // spacer evenly.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            HouseNumber(state.houseNumberField, intent, focusManager, houseNumberFocusRequester)
        }
        Spacer(Modifier.width(8.dp))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            ApartmentNumber(
                state.apartmentNumberField, intent, focusManager, apartmentNumberFocusRequester
            )
        }
    }
}

/**
 * House number input using [TuiTextField].
 * The Next IME action moves focus to the field on the right.
 */
@Composable
private fun HouseNumber(
    houseNumberField: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    // The value-change lambda is remembered with intent as its key, so TuiTextField gets the same
    // lambda across recompositions until a different intent callback arrives. Next moves focus
    // right, to the apartment number field beside it in HouseAndApartmentFields, instead of down.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = houseNumberField.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_houseNumber_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_houseNumber_placeholder),
            errorMessage = houseNumberField.errorMessage,
            isError = houseNumberField.isError,
        ),
        onValueChange = remember(intent) {
            { text -> intent(BookingPersonFormIntent.HouseNumberChanged(text)) }
        },
        modifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Right) },
        ),
    )
}

/**
 * Last name input using [TuiTextField].
 * Capitalizes words; the Next IME action moves focus down.
 */
@Composable
internal fun LastNameField(
    lastNameField: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    // The lambda is remembered with intent as its key, so it stays the same across recompositions
    // while the callback is unchanged.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = lastNameField.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_lastName_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_lastName_placeholder),
            errorMessage = lastNameField.errorMessage,
            isError = lastNameField.isError,
        ),
        onValueChange = remember(intent) {
            { text -> intent(BookingPersonFormIntent.LastNameChanged(text)) }
        },
        modifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
    )
}

/** Forwards navigation side effects of the view model to [BookingPersonFormNavigation]. */
@Composable
private fun NavigationHandler(
    viewModel: BookingPersonFormViewModel,
    navigation: BookingPersonFormNavigation,
) {
    // Only actions of type BookingPersonFormDirection are passed to navigation; any other action
    // is ignored here. The remember key is navigation, so a new navigation instance gets a fresh
    // callback while recompositions keep the same one.
    pl.valraren.core.compose.ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = remember(navigation) {
            { action -> if (action is BookingPersonFormDirection) navigation.navigate(action) }
        },
    )
}

/** Participant checkbox using design-system [TuiCheckboxRow]. */
@Composable
internal fun ParticipantCheckbox(
    viewState: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit,
) {
    // The checked state always comes from viewState.isParticipantChecked, so a toggle only sends
    // the new value and the box changes once the view model updates that flag.
    TuiCheckboxRow(
        checked = viewState.isParticipantChecked,
        onCheckedChange = remember(intent) {
            { checked -> intent(BookingPersonFormIntent.ParticipantCheckboxChanged(checked)) }
        },
    ) {
        Text(text = stringResource(R.string.paymentProcess_bookingPersonForm_checkbox_participant))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun PhoneNumberFields(
    model: PhoneNumberTextFieldUiModel,
    onIntent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    bringIntoViewRequester: BringIntoViewRequester?,
    focusRequester: FocusRequester?,
) {
    // The prefix part is not typed; a click on it sends PhoneNumberPrefixFieldPressed. Only the
    // number part sends PhoneNumberChanged on edits, and Next moves focus down.
    PhoneNumberTextField(
        model = DesignPhoneNumberTextFieldUiModel(
            prefix = model.prefix,
            phoneNumber = model.phoneNumber,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_phoneNumber_label),
            phoneNumberPlaceholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_phoneNumber_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onPrefixFieldClick = {
            onIntent(BookingPersonFormIntent.PhoneNumberPrefixFieldPressed)
        },
        onPhoneNumberFieldValueChange = { value ->
            onIntent(BookingPersonFormIntent.PhoneNumberChanged(value))
        },
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        imeAction = ImeAction.Next,
        modifier = when {
            // The bring-into-view requester goes on the whole component, so a scroll shows prefix
            // and number together.
            bringIntoViewRequester != null -> Modifier.bringIntoViewRequester(bringIntoViewRequester)
            else -> Modifier
        },
        phoneNumberModifier = when {
            // The focus requester goes only on the number input, so ScrollToField can focus the
            // typed part while the prefix stays a click target.
            focusRequester != null -> Modifier.focusRequester(focusRequester)
            else -> Modifier
        },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun PostalCodeField(
    model: TextFieldUiModel,
    onIntent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    // Each edit sends PostalCodeChanged; the field keeps the view model's value and attaches a
    // focus requester only when one is given.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_postalCode_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_postalCode_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { value ->
            onIntent(BookingPersonFormIntent.PostalCodeChanged(value))
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        modifier = Modifier
            .fillMaxWidth()
            .then(
                when (focusRequester) {
                    // With no requester, Modifier adds nothing to the chain.
                    null -> Modifier
                    else -> Modifier.focusRequester(focusRequester)
                },
            ),
    )
}

/**
 * Handles the non-navigation side effects: scrolling and focusing a field, and showing an error
 * snackbar.
 */
@Composable
private fun SideEffectsHandler(
    model: BookingPersonFormViewModel,
    snackbarHostState: SnackbarHostState,
    focusManager: FocusManager,
    pickerFieldRequesters: Map<FieldTypeUiModel, BringIntoViewRequester>,
    textFieldRequesters: Map<FieldTypeUiModel, FocusRequester>,
) {
    ActionsEffect(
        actions = model.sideEffect,
    ) { sideEffect ->
        when (sideEffect) {
            is BookingPersonFormSideEffect.ScrollToField -> {
                // Focus is cleared first so the previously focused field loses focus before the
                // target is scrolled to or focused.
                focusManager.clearFocus()
                // bringIntoView is a suspend call, so scrolling finishes before the text field
                // lookup below. A field type may be in either map; if it is in neither, only the
                // focus clearing above has any effect.
                pickerFieldRequesters[sideEffect.fieldType]?.bringIntoView()
                textFieldRequesters[sideEffect.fieldType]?.requestFocus()
            }
            is BookingPersonFormSideEffect.ShowErrorSnackBar -> {
                // The message from the side effect is shown in the shared snackbar host with the
                // error style.
                snackbarHostState.showTuiSnackbar(
                    message = sideEffect.message,
                    type = TuiSnackbarType.Error,
                )
            }
            else -> Unit
        }
    }
}
