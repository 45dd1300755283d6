package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.bookingpersonform.model.PhoneNumberTextFieldUiModel
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.input.PhoneNumberTextField
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.input.PhoneNumberTextFieldUiModel as DesignPhoneNumberTextFieldUiModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PhoneNumberFields(
    model: PhoneNumberTextFieldUiModel,
    onIntent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    bringIntoViewRequester: BringIntoViewRequester?,
    focusRequester: FocusRequester?,
) {
    PhoneNumberTextField(
        model = DesignPhoneNumberTextFieldUiModel(
            prefix = model.prefix,
            inputField = model.phoneNumber,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_phoneNumber_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_phoneNumber_placeholder),
            errorMessage = model.errorMessage,
            error = model.isError,
        ),
        onPhoneNumberPrefixFieldClick = {
            onIntent(BookingPersonFormIntent.PhoneNumberPrefixFieldPressed)
        },
        onPhoneNumberValueChange = { value ->
            onIntent(BookingPersonFormIntent.PhoneNumberChanged(value))
        },
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        imeAction = ImeAction.Next,
        modifier = when {
            // The requester is optional; without it the field keeps a plain modifier and cannot be
            // scrolled to by a ScrollToField side effect.
            bringIntoViewRequester != null -> Modifier.bringIntoViewRequester(bringIntoViewRequester)
            else -> Modifier
        },
        focusRequester = when {
            // The focus modifier is passed separately from the layout modifier so the design
            // component can attach it to the input itself.
            focusRequester != null -> Modifier.focusRequester(focusRequester)
            else -> Modifier
        },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PostalCodeField(
    model: TextFieldUiModel,
    onIntent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    focusRequester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_postalCode_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_postalCode_placeholder),
            errorMessage = model.errorMessage,
            error = model.isError,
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
                    // With no requester, an empty Modifier keeps the chain unchanged, so
                    // fillMaxWidth still applies.
                    null -> Modifier
                    else -> Modifier.focusRequester(focusRequester)
                },
            ),
    )
}

@Composable
private fun SideEffectsHandler(
    model: BookingPersonFormViewModel,
    snackbarHostState: SnackbarHostState,
    focusManager: FocusManager,
    pickerFieldRequesters: Map<FieldTypeUiModel, BringIntoViewRequester>,
    textFieldRequesters: Map<FieldTypeUiModel, FocusRequester>,
) {
    ActionsEffect(
        effect = model.sideEffect,
    ) { sideEffect ->
        when (sideEffect) {
            is BookingPersonFormSideEffect.ScrollToField -> {
                // Clearing focus first drops the keyboard and any current text focus, so the field
                // the side effect points to is not hidden or competing with the previously focused
                // input.
                focusManager.clearFocus()
                // Picker fields are not focusable text inputs, so they are scrolled into view
                // rather than focused; a field type missing from this map is simply skipped.
                pickerFieldRequesters[sideEffect.fieldType]?.bringIntoView()
                // Only text fields have focus requesters; requesting focus also scrolls the field
                // into view and opens the keyboard. Field types without an entry do nothing here.
                textFieldRequesters[sideEffect.fieldType]?.requestFocus()
            }
            is BookingPersonFormSideEffect.ShowErrorSnackBar -> {
                // Suspends while the snackbar is shown, so later side effects wait until it is
                // dismissed.
                snackbarHostState.showTuiSnackbar(
                    message = sideEffect.message,
                    type = TuiSnackbarType.Error,
                )
            }
            else -> Unit
        }
    }
}
