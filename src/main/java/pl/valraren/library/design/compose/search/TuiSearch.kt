/*
 * Builds a full-width search bar that sits below the status bar: a single-line text field on the
 * left and a text-style button on the right. The public composable owns the layout, optional focus
 * handling and the button. The private field composable keeps its own editing state and passes
 * each change out as plain text. The keyboard's Search action goes to onSearchPressed, and the
 * button goes to onCancelPressed.
 */
package pl.valraren.library.design.compose.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.input.TuiTextFieldDecorationBox
import pl.valraren.library.design.compose.input.TuiTextFieldDefaults
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The caller holds the query text. The value in searchUiModel is only read when the field is first
 * created. Passing a null focusRequester turns off both the focus modifier and any focus request
 * on start.
 */
@Composable
fun TuiSearch(
    searchUiModel: SearchUiModel,
    focusRequester: FocusRequester?,
    requestFocusOnStart: Boolean,
    onCancelPressed: () -> Unit,
    onSearchValueChanged: (String) -> Unit,
    onSearchPressed: (Unit) -> Unit,
) {
    // The status-bar inset padding is applied before the 24/16 dp padding, so the content never
    // sits under the system bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight of 1f gives the field all the width the spacer and button do not use, so a
        // long button label makes the field narrower. The focusRequester modifier is added only
        // when a requester is given.
        TuiSearchTextField(
            modifier = if (focusRequester != null) Modifier.weight(1f).focusRequester(focusRequester) else Modifier.weight(1f),
            model = TuiTextFieldUiModel(
                value = searchUiModel.value,
                placeholder = searchUiModel.placeholder
            ),
            onValueChange = onSearchValueChanged,
            onSearchPressed = onSearchPressed
        )
        if (requestFocusOnStart) {
            // Keyed on Unit, this effect runs once for as long as it stays in composition. It runs
            // after the composition is applied, when the field's focusRequester modifier is
            // already attached.
            LaunchedEffect(Unit) {
                // The safe call makes this do nothing when requestFocusOnStart is true but no
                // requester was passed.
                focusRequester?.requestFocus()
            }
        }
        Spacer(Modifier.width(8.dp))
        TuiButton(text = searchUiModel.actionButtonLabel, type = ButtonType.Text, onClick = onCancelPressed)
    }
}

/**
 * Local state is the real source of the text the user is editing. The model is used for the
 * starting value, the placeholder, the label and the decoration.
 */
@Composable
private fun TuiSearchTextField(
    modifier: Modifier = Modifier,
    model: TuiTextFieldUiModel,
    onValueChange: (String) -> Unit,
    onSearchPressed: (Unit) -> Unit,
) {
    // The same interaction source goes to both the text field and the decoration box, so the
    // decoration can react to the field's focus and press states.
    val interactionSource = remember { MutableInteractionSource() }
    // The cursor starts after the last character of the starting text. For example, "abc" gives
    // TextRange(3). The state is remembered without a key, so a later change to model.value does
    // not reset it.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(model.value, TextRange(model.value.length))) }
    val textStyle = TuiTheme.typography.body.body1SemiBold.copy(color = TuiTextFieldDefaults.colors().textColor(enabled = true).value)

    // Each edit updates the local value, including selection and composition, before the caller is
    // told. The caller only receives the new text.
    BasicTextField(
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
            onValueChange(it.text)
        },
        modifier = modifier,
        enabled = true,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words, keyboardType = KeyboardType.Text, imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { onSearchPressed(Unit) }),
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(TuiTextFieldDefaults.colors().cursorColor(isError = false).value),
        decorationBox = { innerTextField ->
            TuiTextFieldDecorationBox(
                value = model.value,
                enabled = true,
                isError = false,
                minLines = 1,
                placeholder = model.placeholder,
                label = model.label,
                null,
                textField = innerTextField,
                {},
                null,
                null,
                interactionSource = interactionSource
            )
        }
    )
}

@ComponentPreview
@Composable
private fun TuiTextFieldPreview() {
    TuiThemePreview {
    }
}
