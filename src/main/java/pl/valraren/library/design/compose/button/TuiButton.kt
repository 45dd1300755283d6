/*
 * Renders the library's standard button on top of the Material 3 Button. TuiButton picks colors
 * from the ButtonType, adds a 1dp border only for outline buttons, and applies a 48dp minimum
 * height and the theme's button shape. ButtonContent draws what goes inside the button: either a
 * 32dp progress animation or a row of an optional start icon, the text and an optional end icon.
 * PlusIcon and SuitcaseIcon are 16dp icons ready for those slots.
 */
package pl.valraren.library.design.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.LottieAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * While showProgressBar is true, the text and both icons are not composed at all, so they are left
 * out rather than hidden.
 */
@Composable
private fun ButtonContent(
    showProgressBar: Boolean,
    text: String,
    iconStart: @Composable (() -> Unit)?,
    iconEnd: @Composable (() -> Unit)?,
    textStyle: TextStyle
) {
    if (showProgressBar) {
        LottieAnimation(
            animationRawResId = R.raw.anim_lottie_circular_white_progress,
            modifier = Modifier.size(32.dp)
        )
    } else {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The 8dp spacer is added only together with an icon, so a text-only button gets no
            // extra gap. The end icon mirrors this by placing its spacer before the icon.
            iconStart?.let {
                iconStart.invoke()
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = textStyle
            )
            iconEnd?.let {
                Spacer(modifier = Modifier.width(8.dp))
                iconEnd.invoke()
            }
        }
    }
}

/**
 * contentDescription is null, so accessibility services skip this icon and only the button text is
 * announced; the same holds for SuitcaseIcon.
 */
@Composable
internal fun PlusIcon() {
    Icon(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_plus_1_5),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
    )
}

@Composable
internal fun SuitcaseIcon() {
    Icon(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_big_suitcase),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
    )
}

@Composable
fun TuiButton(
    text: String,
    type: ButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TuiTheme.typography.heading.h4SemiBold,
    iconStart: @Composable (() -> Unit)? = null,
    iconEnd: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    showProgressBar: Boolean = false,
    colors: ButtonColors = when (type) {
        // These defaults apply only when the caller passes no colors. With custom colors and type
        // Outline, the border is still drawn and takes its color from the custom contentColor.
        ButtonType.Filled -> TuiButtonDefaults.filledButtonColors()
        ButtonType.Outline -> TuiButtonDefaults.outlineButtonColors()
        ButtonType.Text -> TuiButtonDefaults.textButtonColors()
    },
) {
    // defaultMinSize only fills in a minimum the caller left open, so an explicit height set in
    // the caller's modifier still wins.
    val buttonModifier = modifier.defaultMinSize(minHeight = 48.dp)
    val shape = TuiTheme.shapes.button
    // Filled and Text buttons get a null border, so only outline buttons show a stroke.
    val border = if (type == ButtonType.Outline) {
        BorderStroke(1.dp, color = getOutlineButtonBorderColor(colors, enabled))
    } else {
        null
    }
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border
    ) {
        ButtonContent(
            showProgressBar = showProgressBar,
            text = text,
            iconStart = iconStart,
            iconEnd = iconEnd,
            textStyle = textStyle
        )
    }
}

/**
 * When enabled, the border matches contentColor, the same color as the label. When disabled, it
 * always uses grayscale4 and ignores the disabled colors in the ButtonColors passed in.
 */
@Composable
private fun getOutlineButtonBorderColor(colors: ButtonColors, enabled: Boolean): Color {
    return if (enabled) {
        colors.contentColor
    } else {
        TuiTheme.colors.grayscale4
    }
}

/**
 * Shows enabled and disabled filled buttons at a fixed 200dp width, stacked with an 8dp gap, so
 * the two color states can be compared.
 */
@ComponentPreview
@Composable
private fun TuiButtonFilledPreview() {
    TuiThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TuiButton(
                text = "Button",
                onClick = {},
                modifier = Modifier.width(200.dp),
                enabled = true,
                type = ButtonType.Filled
            )
            TuiButton(
                text = "Button",
                onClick = {},
                modifier = Modifier.width(200.dp),
                enabled = false,
                type = ButtonType.Filled
            )
        }
    }
}
