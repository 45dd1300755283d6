package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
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
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

/**
 * Words capitalization starts each word of the city name with a capital letter on the soft
 * keyboard.
 */
@Composable
private fun CityField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    // Each edit is sent as a CityChanged intent; the shown value comes back through model, so the
    // field shows nothing new until the state holder updates it.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_city_label,
            ),
            hint = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_city_placeholder,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { value ->
            intent(BookingPersonFormIntent.CityChanged(value))
        },
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Only attach the focus requester when one is given; a null requester leaves the
                // modifier chain as it is and the field cannot be focused by request.
                if (requester != null) {
                    this.focusRequester(requester)
                } else {
                    this
                }
            },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Words,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
    )
}

/**
 * Read-only field whose value is chosen elsewhere; typing is ignored and a tap sends
 * CountryFieldPressed.
 */
@Composable
private fun CountryField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_country_label,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        // The field is read-only; the country is picked through onClick.
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // A null requester leaves the modifier unchanged, so the field can still be shown
                // without taking part in scrolling into view.
                if (requester != null) {
                    this.bringIntoViewRequester(requester)
                } else {
                    this
                }
            },
        readOnly = true,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
            )
        },
        onClick = remember(intent) {
            {
                intent(BookingPersonFormIntent.CountryFieldPressed)
            }
        },
    )
}

/**
 * Email keyboard with Next; Next moves focus down to the following field instead of submitting.
 */
@Composable
private fun EmailField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_email_label,
            ),
            hint = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_email_placeholder,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { value ->
            intent(BookingPersonFormIntent.EmailChanged(value))
        },
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Same rule as the city field: attach the focus requester only when it is not
                // null.
                if (requester != null) {
                    this.focusRequester(requester)
                } else {
                    this
                }
            },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Email,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
    )
}

/**
 * Fixed 16 dp vertical gap placed between form fields.
 */
@Composable
private fun FieldsSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}
