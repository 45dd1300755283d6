package pl.valraren.feature.checkout.userdata.bookingpersonform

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

// Apartment number
@Composable
private fun ApartmentNumber(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?
) {
    // The focus requester is attached only when given, so this field can be a focus target without
    // every caller supplying one. The Next IME action moves focus down to the next field.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_apartmentNumber_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_apartmentNumber_placeholder),
            supportingError = model.errorMessage,
            isError = model.isError
        ),
        onValueChanged = { intent(BookingPersonFormIntent.ApartmentNumberChanged(it)) },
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
 * The empty contentDescription makes accessibility services skip the icon as decorative, since the
 * field label already names the control.
 */
@Composable
fun ArrowDownIcon() {
    Icon(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_arrow_short_down_2_5),
        contentDescription = "",
        modifier = Modifier.size(14.dp)
    )
}

/**
 * Shown when the state holds a BirthDatePickerDialog; every button reports back through intent
 * rather than closing the dialog locally.
 */
@Composable
private fun BirthDateDialog(
    dialog: BookingPersonFormDialogType.BirthDatePickerDialog,
    intent: (BookingPersonFormIntent) -> Unit
) {
    // Preselects the stored birth date, or the maximum allowed date when none is stored, so the
    // picker never opens on a day it refuses. The same maximum feeds getSelectableDates, which
    // keeps both limits in step.
    val datePickerState: DatePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dialog.selectedDateMillis ?: dialog.maxDateMillis,
        selectableDates = getSelectableDates(dialog.maxDateMillis)
    )
    // Confirm sends datePickerState.selectedDateMillis, which may be null if nothing is selected.
    // Dismiss and outside-dismiss both send the same intent, so closing the dialog either way
    // behaves the same.
    TuiDatePickerDialog(
        datePickerState = datePickerState,
        confirmButtonText = stringResource(R.string.paymentProcess_bookingPersonForm_birtDatePicker_confirm_label),
        dismissButtonText = stringResource(R.string.paymentProcess_bookingPersonForm_birtDatePicker_dismiss_label),
        onConfirmButtonPressed = {
            intent(
                BookingPersonFormIntent.BirthDatePickerDialogConfirmPressed(
                    datePickerState.selectedDateMillis
                )
            )
        },
        onDismissButtonPressed = {
            intent(BookingPersonFormIntent.BirthDatePickerDialogDismissPressed)
        },
        onDismissRequest = {
            intent(BookingPersonFormIntent.BirthDatePickerDialogDismissPressed)
        }
    )
}

// BirthDate: read-only field, a click opens the date picker
@Composable
private fun BirthDateField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?
) {
    // The field ignores typed input; its value changes only through BirthDateFieldPressed and the
    // picker's confirm intent. The optional BringIntoViewRequester lets the form scroll this field
    // into view.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_birthDate_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_birthDate_placeholder),
            supportingError = model.errorMessage,
            isError = model.isError
        ),
        onValueChanged = {},
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (requester != null) Modifier.bringIntoViewRequester(
                    requester
                ) else Modifier
            ),
        trailingIcon = { ArrowDownIcon() },
        isClickable = true,
        onTextFieldClick = { intent(BookingPersonFormIntent.BirthDateFieldPressed) }
    )
}
