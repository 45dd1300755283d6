package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

/**
 * Capitalization is set to Words so each part of a multi-part first name starts with a capital;
 * ImeAction.Next moves focus down to the next field instead of closing the keyboard.
 */
@Composable
private fun FirstNameField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    // The focus requester is optional: the modifier chain adds focusRequester only when one is
    // passed, so callers that never jump to this field can pass null.
    TuiTextField(
        model = TuiTextFieldUiModel(
            model = model.value,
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
private fun GenderField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?,
) {
    // onValueChange is a no-op because the field is read-only; the value only changes through the
    // intent raised in onClick, so typing never reaches state.
    TuiTextField(
        model = TuiTextFieldUiModel(
            model = model.value,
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
private fun HouseAndApartmentFields(
    state: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    houseNumberFocusRequester: FocusRequester,
    apartmentNumberFocusRequester: FocusRequester
) {
    // Top alignment keeps both inputs level when only one of them shows an error message and grows
    // taller.
    Row(verticalAlignment = Alignment.Top) {
        // Equal weights of 1f split the row width evenly between house and apartment number, after
        // the 8.dp spacer is taken out.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            HouseNumber(state.houseNumberField, intent, focusManager, houseNumberFocusRequester)
        }
        Spacer(Modifier.width(8.dp))
        // Each field gets its own focus requester, so focus can be sent straight to either number
        // field, not only reached by moving down from the field above.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            ApartmentNumber(
                state.apartmentNumberField, intent, focusManager, apartmentNumberFocusRequester
            )
        }
    }
}
