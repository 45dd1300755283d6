package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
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
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

@Composable
private fun StreetField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_street_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_street_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = remember(intent) { { value: String -> intent(BookingPersonFormIntent.StreetChanged(value)) } },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        modifier = Modifier
            .fillMaxWidth()
            .then(requester?.let { Modifier.focusRequester(it) } ?: Modifier),
    )
}

/**
 * Each entry is a separate remember call in a fixed order, so the set and order of keys must stay
 * the same across recompositions or the remembered slots shift. The same applies to the text-field
 * map below.
 */
@Composable
private fun getPickerFieldRequesters(): Map<FieldTypeUiModel, BringIntoViewRequester> = mapOf(
    FieldTypeUiModel.GenderFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.PhoneNumberPrefixFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.CountryFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.BirthDateFieldType to remember { BringIntoViewRequester() },
)

/**
 * Dates are compared as UTC epoch milliseconds, so a maxDateMillis of 0 allows only dates up to
 * the epoch.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun getSelectableDates(maxDateMillis: Long) = object : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Inclusive bound: the day whose millis equal maxDateMillis stays selectable. No lower
        // bound is applied, so any earlier date passes.
        return utcTimeMillis <= maxDateMillis
    }
}

@Composable
private fun getTextFieldRequesters(): Map<FieldTypeUiModel, FocusRequester> = mapOf(
    FieldTypeUiModel.EmailFieldType to remember { FocusRequester() },
    FieldTypeUiModel.FirstNameFieldType to remember { FocusRequester() },
    FieldTypeUiModel.LastNameFieldType to remember { FocusRequester() },
    FieldTypeUiModel.PhoneNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.CityFieldType to remember { FocusRequester() },
    FieldTypeUiModel.StreetFieldType to remember { FocusRequester() },
    FieldTypeUiModel.HouseNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.ApartmentNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.PostalCodeFieldType to remember { FocusRequester() },
)
