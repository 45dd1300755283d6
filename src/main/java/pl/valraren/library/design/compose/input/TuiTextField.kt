/*
 * Provides a themed text field in two composable forms. The model-based form unpacks value,
 * placeholder, label, enabled state, error flag and error message from a TuiTextFieldUiModel and
 * forwards them to the explicit form. The explicit form builds the text style and cursor brush
 * from TuiTextFieldDefaults colors and passes them to BasicTextField. BasicTextField draws its
 * frame, placeholder, label, icons and helper or error text through TuiTextFieldDecorationBox. A
 * private preview and its icon show the field with helper text and both icons.
 */
package pl.valraren.library.design.compose.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Draws the fixed 20 dp pin icon that the preview puts in both icon slots; its content description
 * is empty.
 */
@Composable
private fun PreviewIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_location_pin),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Only value, placeholder, label, enabled, isError and errorMessage come from the model; readOnly,
 * line limits, keyboard settings, onClick and interactionSource come from the caller. maxLines is
 * derived from singleLine unless given, e.g. singleLine = false with no maxLines gives
 * Int.MAX_VALUE. No errorHelperText is passed, so the explicit form's default error text is used.
 */
@Composable
fun TuiTextField(
    model: TuiTextFieldUiModel,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    helperText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    TuiTextField(
        value = model.value,
        placeholder = model.placeholder,
        onValueChange = onValueChange,
        modifier = modifier,
        label = model.label,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = model.enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        isError = model.isError,
        errorMessage = model.errorMessage,
        maxLines = maxLines,
        minLines = minLines,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onClick = onClick,
        interactionSource = interactionSource
    )
}

/**
 * Renders an empty, enabled, single-line field inside TuiThemePreview, so the placeholder shows
 * together with helper text and both icons.
 */
@ComponentPreview
@Composable
private fun TuiTextFieldPreview() {
    TuiThemePreview {
        TuiTextField(
            value = "",
            onValueChange = {},
            placeholder = "Text Field",
            singleLine = true,
            enabled = true,
            helperText = { Text(text = "helper text") },
            leadingIcon = { PreviewIcon() },
            trailingIcon = { PreviewIcon() }
        )
    }
}

/**
 * errorHelperText is used only when isError is true and errorMessage is non-null. By default it
 * draws the message in the captions style with the error text color.
 */
@Composable
fun TuiTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    helperText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorHelperText: @Composable (message: String) -> Unit = { errorMessage ->
        Text(
            text = errorMessage,
            style = TuiTheme.typography.captions.captions1Regular,
            color = TuiTextFieldDefaults.colors().textColorError
        )
    },
    maxLines: Int = if (singleLine) 1 else Integer.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // The text color follows enabled, so a disabled field draws its typed text in the disabled
    // color.
    val textStyle = TuiTheme.typography.body.body1SemiBold.copy(
        color = TuiTextFieldDefaults.colors().textColor(enabled).value
    )

    // The cursor color depends only on isError, not on enabled.
    val cursorBrush = SolidColor(TuiTextFieldDefaults.colors().cursorColor(isError).value)

    // The same interactionSource goes to the field and to the decoration box, so both see the same
    // interaction state.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            // In the error state with a message, the error text replaces the helper text
            val textFieldHelperText = if (isError && errorMessage != null) {
                // The message is wrapped in a lambda so it fits the same slot type as helperText.
                @Composable { errorHelperText(errorMessage) }
            } else {
                // This branch is also taken when isError is true but errorMessage is null, so the
                // normal helper text stays visible. If helperText is also null, the box gets no
                // helper slot.
                helperText
            }
            TuiTextFieldDecorationBox(
                value = value,
                enabled = enabled,
                isError = isError,
                minLines = minLines,
                placeholder = placeholder,
                label = label,
                helperText = textFieldHelperText,
                textField = innerTextField,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onClick = onClick,
                interactionSource = interactionSource
            )
        }
    )
}
