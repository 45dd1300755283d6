/*
 * Wraps the Material 3 date picker dialog in the library's look by swapping in the library's
 * typography and colors and drawing both actions as text-style library buttons. The caller owns
 * the DatePickerState, so after onConfirmButtonClick fires the chosen date must be read from that
 * state, because no callback receives it. TuiDatePickerDialog builds the theme and the dialog, and
 * getDatePickerColors and getDateTextFieldColors supply the palette for the calendar and the
 * typed-date field. The file-level opt-in is required because these Material 3 date picker APIs
 * are marked experimental.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.library.design.compose.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * onDismiss becomes onDismissRequest, which the dialog invokes for back presses and taps outside
 * it, while onDismissButtonClick runs only for the button. Neither callback hides the dialog by
 * itself, so the caller must stop composing it in each one.
 */
@Composable
fun TuiDatePickerDialog(
    datePickerState: DatePickerState,
    confirmButtonText: String,
    dismissButtonText: String? = null,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only these four typography roles are replaced, and every other role keeps the default from
    // Typography's constructor. The colorScheme is not passed, so it is inherited from the
    // surrounding MaterialTheme.
    MaterialTheme(
        typography = Typography(
            headlineLarge = TuiTheme.typography.heading.h1SemiBold,
            bodyLarge = TuiTheme.typography.body.body1Regular,
            bodySmall = TuiTheme.typography.body.body2Regular,
            labelLarge = TuiTheme.typography.body.body1SemiBold
        )
    ) {
        // The container color here matches the one in getDatePickerColors, so the dialog surface
        // and the picker body share the same grayscale2 background.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                BottomButton(confirmButtonText, onConfirmButtonClick)
            },
            // The dismiss button is only shown when a label for it is given
            dismissButton = dismissButtonText?.let { dismissText ->
                {
                    // The click is forwarded unchanged, so the caller decides whether the dismiss
                    // button also closes the dialog.
                    BottomButton(text = dismissText, onClick = onDismissButtonClick)
                }
            },
            colors = DatePickerDefaults.colors(
                containerColor = TuiTheme.colors.grayscale2
            )
        ) {
            // This is called inside composition because the colors are read from TuiTheme, which
            // is only available there.
            val datePickerColors = getDatePickerColors()
            // remember keeps a single formatter across recompositions. The pattern is passed as
            // the first skeleton argument only, so the other skeletons keep their defaults.
            val formatter = remember { DatePickerDefaults.dateFormatter("yMM") }
            // Any selection the user makes, whether tapped or typed, is written into
            // datePickerState, which is the same object the caller holds.
            DatePicker(
                state = datePickerState,
                dateFormatter = formatter,
                colors = datePickerColors
            )
        }
    }
}

/**
 * Both actions go through here, so the confirm and dismiss buttons always share the same type and
 * text style.
 */
@Composable
private fun BottomButton(
    text: String,
    onClick: () -> Unit
) {
    TuiButton(
        text = text,
        type = ButtonType.Text,
        textStyle = TuiTheme.typography.body.body1SemiBold,
        onClick = onClick
    )
}

/**
 * Roles not listed keep Material defaults. Selected days and years are inverted: deepBlue3 fills
 * the marker and grayscale2, the background color, becomes the text, so they stay readable against
 * the fill.
 */
@Composable
private fun getDatePickerColors(): DatePickerColors =
    DatePickerDefaults.colors(
        containerColor = TuiTheme.colors.grayscale2,
        titleContentColor = TuiTheme.colors.grayscale5,
        headlineContentColor = TuiTheme.colors.deepBlue3,
        weekdayContentColor = TuiTheme.colors.grayscale5,
        navigationContentColor = TuiTheme.colors.deepBlue3,
        yearContentColor = TuiTheme.colors.deepBlue3,
        disabledYearContentColor = TuiTheme.colors.grayscale3,
        currentYearContentColor = TuiTheme.colors.deepBlue3,
        selectedYearContentColor = TuiTheme.colors.grayscale2,
        selectedYearContainerColor = TuiTheme.colors.deepBlue3,
        dayContentColor = TuiTheme.colors.deepBlue3,
        disabledDayContentColor = TuiTheme.colors.grayscale3,
        selectedDayContentColor = TuiTheme.colors.grayscale2,
        selectedDayContainerColor = TuiTheme.colors.deepBlue3,
        todayContentColor = TuiTheme.colors.deepBlue3,
        todayDateBorderColor = TuiTheme.colors.deepBlue3,
        dividerColor = TuiTheme.colors.grayscale3,
        dateTextFieldColors = getDateTextFieldColors()
    )

// Colors of the text field used when the date is typed in by hand
@Composable
private fun getDateTextFieldColors(): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = TuiTheme.colors.deepBlue3,
        unfocusedTextColor = TuiTheme.colors.deepBlue3,
        disabledTextColor = TuiTheme.colors.grayscale4,
        errorTextColor = TuiTheme.colors.deepBlue3,
        cursorColor = TuiTheme.colors.deepBlue3,
        errorCursorColor = TuiTheme.colors.deepBlue3,
        focusedBorderColor = TuiTheme.colors.deepBlue4,
        unfocusedBorderColor = TuiTheme.colors.grayscale4,
        disabledBorderColor = TuiTheme.colors.grayscale3,
        errorBorderColor = TuiTheme.colors.red2,
        focusedLabelColor = TuiTheme.colors.grayscale5,
        unfocusedLabelColor = TuiTheme.colors.grayscale5,
        disabledLabelColor = TuiTheme.colors.grayscale4,
        errorLabelColor = TuiTheme.colors.red2,
        focusedPlaceholderColor = TuiTheme.colors.grayscale4,
        unfocusedPlaceholderColor = TuiTheme.colors.grayscale4,
        disabledPlaceholderColor = TuiTheme.colors.grayscale4,
        errorPlaceholderColor = TuiTheme.colors.grayscale4,
        focusedSupportingTextColor = TuiTheme.colors.grayscale5,
        unfocusedSupportingTextColor = TuiTheme.colors.grayscale5,
        disabledSupportingTextColor = TuiTheme.colors.grayscale4,
        errorSupportingTextColor = TuiTheme.colors.red2
    )

@ComponentPreview
@Composable
private fun TuiDatePickerDialogPreview() {
    // The preview starts with no date selected, and its callbacks are empty, so neither button has
    // any effect.
    TuiThemePreview(
        content = {
            TuiDatePickerDialog(
                datePickerState = rememberDatePickerState(),
                confirmButtonText = "OK",
                dismissButtonText = "Cancel",
                onConfirmButtonClick = {},
                onDismiss = {},
                onDismissButtonClick = {}
            )
        }
    )
}
