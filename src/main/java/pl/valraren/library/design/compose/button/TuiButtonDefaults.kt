/*
 * Builds Material 3 ButtonColors for filled, outlined and text buttons, with each colour parameter
 * defaulting to a theme value so callers override only the colours they need. Each function hands
 * its arguments to a ButtonDefaults factory and returns the result unchanged. They must be called
 * from composition because those factories are @Composable.
 */
package pl.valraren.library.design.compose.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

object TuiButtonDefaults {

    @Composable
    fun filledButtonColors(
        containerColor: Color = TuiTheme.colors.deepBlue4,
        contentColor: Color = TuiColors.Constant.white,
        disabledContainerColor: Color = TuiTheme.colors.grayscale3,
        disabledContentColor: Color = TuiTheme.colors.grayscale4,
    ): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        )
    }

    @Composable
    fun outlineButtonColors(
        contentColor: Color = TuiTheme.colors.deepBlue3,
        disabledContentColor: Color = TuiTheme.colors.grayscale4,
    ): ButtonColors {
        // Only content colours are passed, so container colours keep the defaults of
        // outlinedButtonColors.
        return ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
        )
    }

    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = TuiTheme.colors.deepBlue3,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = TuiTheme.colors.grayscale4,
    ): ButtonColors {
        // The filled buttonColors factory is used here, and the transparent container defaults
        // make it draw no fill when enabled or disabled.
        return ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        )
    }
}
