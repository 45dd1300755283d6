/*
 * Draws a themed radio-button icon, or a 20.dp progress animation in its place while loading. The
 * caller owns the selection state: a tap sends the inverted value to onClick, and the caller must
 * pass the new value back in as selected. Private helpers pick the drawable from the selection and
 * the tint from a fixed order of checks.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.controls

import android.annotation.SuppressLint
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.LottieAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@SuppressLint("ModifierParameter")
@Composable
fun TuiRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: ((Boolean) -> Unit)? = null,
    error: Boolean = false,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // With no callback, nothing is made clickable, so the icon shows no ripple and has no click
    // semantics. When enabled is false, the clickable is still attached but ignores taps.
    val clickModifier = if (onClick == null) Modifier else {
        val rippleIndication: Indication = rememberRipple(bounded = true)
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = rippleIndication,
            enabled = enabled
        ) { onClick(!selected) }
    }

    // While loading, the icon and its click handling are not drawn, so onClick cannot fire; the
    // caller's modifier is forced to 20.dp.
    if (isLoading) {
        LottieAnimation(R.raw.anim_lottie_circular_blue_progress, modifier.size(20.dp))
    } else {
        Icon(
            painter = getIconPainter(selected),
            contentDescription = null,
            modifier = modifier
                .defaultMinSize(minWidth = 20.dp)
                .padding(1.dp)
                .then(clickModifier),
            tint = getIconTint(enabled = enabled, error = error, selected = selected),
        )
    }

}

@Composable
@ComponentPreview
private fun TuiRadioButtonPreview() {
    TuiThemePreview {
        // Shows the unselected, selected and disabled looks side by side.
        TuiRadioButton(false, onClick = {})
        TuiRadioButton(true, onClick = {})
        TuiRadioButton(false, enabled = false, onClick = {})
    }
}

@Composable
private fun getIconPainter(selected: Boolean): Painter {
    return painterResource(
        id = if (selected) {
            R.drawable.ic_radio_button_selected
        } else {
            R.drawable.ic_radio_button_unselected
        }
    )
}

@Composable
private fun getIconTint(
    enabled: Boolean,
    error: Boolean,
    selected: Boolean,
) = when {
    // The order sets precedence: disabled beats error, and error beats selected. For example,
    // enabled=false with error=true gives grayscale4, not red2.
    !enabled -> TuiTheme.colors.grayscale4
    error -> TuiTheme.colors.red2
    selected -> TuiTheme.colors.deepBlue3
    else -> TuiTheme.colors.grayscale5
}
