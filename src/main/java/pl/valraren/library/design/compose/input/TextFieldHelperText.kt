/*
 * Wraps helper text content so that it takes its color and style from the design defaults, with
 * the color depending on the enabled and error flags.
 */
package pl.valraren.library.design.compose.input

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Anything in content that reads LocalContentColor and LocalTextStyle, such as a plain Text, gets
 * these values unless it sets its own.
 */
@Composable
internal fun TextFieldHelperText(
    enabled: Boolean,
    error: Boolean,
    content: @Composable () -> Unit
) {
    // Provides the helper text color and style to the given content
    CompositionLocalProvider(
        LocalContentColor provides TuiTextFieldDefaults.colors().helperTextColor(enabled, error).value,
        LocalTextStyle provides TuiTheme.typography.body.body2Regular,
        content = content
    )
}
