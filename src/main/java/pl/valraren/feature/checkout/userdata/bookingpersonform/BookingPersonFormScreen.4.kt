package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormNavigation
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.controls.TuiCheckboxRow
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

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
    // Focus on Next moves right, not down, so this field is expected to sit to the left of another
    // input in the same row. The focusRequester is optional: when it is null, the empty Modifier
    // is chained and the field cannot be focused programmatically.
    TuiTextField(
        uiModel = TuiTextFieldUiModel(
            text = houseNumberField.value,
            labelText = stringResource(R.string.paymentProcess_bookingPersonForm_input_houseNumber_label),
            placeholderText = stringResource(R.string.paymentProcess_bookingPersonForm_input_houseNumber_placeholder),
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
private fun LastNameField(
    lastNameField: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    // Word capitalization is only a keyboard hint, so typed or pasted text can still arrive in
    // lower case and the view model sees it as entered. Next moves focus down to the following
    // row.
    TuiTextField(
        uiModel = TuiTextFieldUiModel(
            text = lastNameField.value,
            labelText = stringResource(R.string.paymentProcess_bookingPersonForm_input_lastName_label),
            placeholderText = stringResource(R.string.paymentProcess_bookingPersonForm_input_lastName_placeholder),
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
    // callback while recompositions keep the same one. The viewModel parameter is not read in this
    // call.
    pl.valraren.core.compose.ActionsEffect(
        onAction = remember(navigation) {
            { action -> if (action is BookingPersonFormDirection) navigation.navigate(action) }
        },
    )
}

/** Participant checkbox using design-system [TuiCheckboxRow]. */
@Composable
private fun ParticipantCheckbox(
    viewState: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit,
) {
    // The checked state always comes from viewState, so a tap only sends
    // ParticipantCheckboxChanged. The box changes only after the view model publishes a new
    // isParticipantChecked value. The callback is remembered per intent so that recomposition does
    // not create a new lambda.
    TuiCheckboxRow(
        checked = viewState.isParticipantChecked,
        onCheckedChange = remember(intent) {
            { checked -> intent(BookingPersonFormIntent.ParticipantCheckboxChanged(checked)) }
        },
    ) {
        Text(text = stringResource(R.string.paymentProcess_bookingPersonForm_checkbox_participant))
    }
}
