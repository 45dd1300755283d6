/*
 * Builds a phone-number input with a label on top, an optional read-only prefix field beside an
 * editable number field, and an optional error line below. PhoneNumberTextField takes one
 * PhoneNumberTextFieldUiModel and passes it to Prefix and PhoneNumber. Each of those builds its
 * own TuiTextFieldUiModel from the shared enabled and isError flags, so both fields always show
 * the same state. The component keeps no state of its own: edits leave only through
 * onPhoneNumberFieldValueChange. The sample model builders at the end feed the preview.
 */
package pl.valraren.library.design.compose.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

/**
 * A fixed 14 dp down arrow, shown as the prefix field's trailing icon.
 */
@Composable
internal fun ArrowDownIcon() {
  Icon(
    painter = painterResource(id = R.drawable.ic_arrow_short_down_2_5),
    contentDescription = "",
    modifier = Modifier.size(14.dp)
  )
}

// Read-only prefix field; its value is never edited, clicks go to onClick.
@Composable
private fun Prefix(
  model: PhoneNumberTextFieldUiModel,
  onClick: (() -> Unit)?,
  modifier: Modifier,
) {
  // No placeholder is passed here. Only enabled and isError are copied, so the prefix field
  // matches the number field's state.
  val prefixUiModel = TuiTextFieldUiModel(
    value = model.prefix,
    enabled = model.enabled,
    isError = model.isError
  )

  // Because of wrapContentWidth, the prefix takes only the width its text needs. The number field,
  // measured after it in the Row, then fills what is left.
  TuiTextField(
    model = prefixUiModel,
    onValueChange = {},
    modifier = modifier.wrapContentWidth(),
    trailingIcon = { ArrowDownIcon() },
    readOnly = true,
    onClick = onClick
  )
}

@Composable
private fun PhoneNumber(
  model: PhoneNumberTextFieldUiModel,
  onPhoneNumberFieldValueChange: (String) -> Unit,
  keyboardActions: KeyboardActions,
  imeAction: ImeAction,
  modifier: Modifier
) {
  val phoneNumberUiModel = TuiTextFieldUiModel(
    value = model.phoneNumber,
    placeholder = model.phoneNumberPlaceholder,
    enabled = model.enabled,
    isError = model.isError
  )

  // KeyboardType.Phone asks for a phone keypad. The caller picks the IME action, and the
  // keyboardActions passed in handle it.
  val supportedKeyboardOptions = KeyboardOptions(
    keyboardType = KeyboardType.Phone,
    imeAction = imeAction
  )

  TuiTextField(
    model = phoneNumberUiModel,
    onValueChange = onPhoneNumberFieldValueChange,
    modifier = modifier.fillMaxWidth(),
    keyboardOptions = supportedKeyboardOptions,
    keyboardActions = keyboardActions,
  )
}

@Composable
fun PhoneNumberTextField(
  model: PhoneNumberTextFieldUiModel,
  modifier: Modifier = Modifier,
  onPrefixFieldClick: (() -> Unit)? = null,
  onPhoneNumberFieldValueChange: (String) -> Unit,
  keyboardActions: KeyboardActions,
  imeAction: ImeAction,
  phoneNumberPrefixModifier: Modifier = Modifier,
  phoneNumberModifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TextFieldLabel(
      label = model.label,
      enabled = model.enabled,
      isError = model.isError
    )

    Spacer(modifier = Modifier.height(6.dp))

    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // A blank prefix such as "" or "  " drops the prefix field, so the number field takes the
      // whole row.
      if (model.prefix.isNotBlank()) {
        Prefix(
          model = model,
          onClick = onPrefixFieldClick,
          modifier = phoneNumberPrefixModifier
        )
      }

      PhoneNumber(
        model = model,
        onPhoneNumberFieldValueChange = onPhoneNumberFieldValueChange,
        keyboardActions = keyboardActions,
        imeAction = imeAction,
        modifier = phoneNumberModifier
      )
    }

    // The error line depends only on errorMessage being non-null, not on isError, and it is always
    // drawn in error style. The spacer sits inside this branch so no gap is left when there is no
    // message.
    if (model.errorMessage != null) {
      Spacer(modifier = Modifier.height(6.dp))

      TextFieldHelperText(
        enabled = model.enabled,
        error = true
      ) {
        Text(text = model.errorMessage)
      }
    }
  }
}

/**
 * The preview uses the error model, so the label, both fields and the helper line all render in
 * error state.
 */
@ComponentPreview
@Composable
private fun PhoneNumberTextFieldPreview() {
  TuiThemePreview {
    PhoneNumberTextField(
      model = errorPhoneNumberTextFieldUiModel(),
      onPrefixFieldClick = {},
      onPhoneNumberFieldValueChange = {},
      keyboardActions = KeyboardActions(),
      imeAction = ImeAction.Done,
    )
  }
}

internal fun phoneNumberTextFieldUiModel() = PhoneNumberTextFieldUiModel(
  prefix = "+48",
  phoneNumber = "123456789",
  label = "Numer telefonu",
  phoneNumberPlaceholder = "np. 123456789",
  errorMessage = "Error",
  enabled = true,
  isError = false
)

/**
 * The blank prefix hides the prefix field. Its errorMessage is "" rather than null, so the helper
 * line is still composed.
 */
internal fun noPrefixPhoneNumberTextFieldUiModel() = PhoneNumberTextFieldUiModel(
  prefix = "",
  phoneNumber = "123456789",
  label = "Numer telefonu",
  phoneNumberPlaceholder = "np. 123456789",
  errorMessage = "",
  enabled = true,
  isError = false
)

/**
 * This differs from phoneNumberTextFieldUiModel only in isError being true.
 */
internal fun errorPhoneNumberTextFieldUiModel() = PhoneNumberTextFieldUiModel(
  prefix = "+48",
  phoneNumber = "123456789",
  label = "Numer telefonu",
  phoneNumberPlaceholder = "np. 123456789",
  errorMessage = "Error",
  enabled = true,
  isError = true
)
