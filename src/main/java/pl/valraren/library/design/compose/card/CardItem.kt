/*
 * Draws one card row: a leading icon, a label and an optional hint on the left, and optional
 * helper text with a trailing icon on the right. The enabled flag picks the colors and whether the
 * row reacts to clicks. The loading flag hides both icons and applies skeletonAnimation to the two
 * text groups. DefaultClickIcon is the default trailing icon.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.ProvideContentColor
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun CardItem(
    modifier: Modifier = Modifier,
    label: String,
    hint: String? = null,
    helperText: String? = null,
    helperTextColor: Color = TuiTheme.colors.deepBlue3,
    helperTextIconColor: Color = TuiTheme.colors.deepBlue3,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = TuiTheme.colors.deepBlue3,
    iconStart: @Composable () -> Unit,
    iconEnd: (@Composable () -> Unit)? = { DefaultClickIcon() },
    onClick: (() -> Unit)? = null,
) {
    // When disabled, the label, helper text and trailing icon all switch to grayscale4 and ignore
    // the colors passed in, while the hint stays grayscale5 in both states.
    val labelColor = if (enabled) contentColor else TuiTheme.colors.grayscale4
    val iconColorMod = if (enabled) helperTextIconColor else TuiTheme.colors.grayscale4
    val helperTextColorMod = if (enabled) helperTextColor else TuiTheme.colors.grayscale4
    // The row is clickable only when a handler exists and enabled is true; otherwise the plain
    // Modifier adds no click handling, so a disabled card does not respond to taps.
    val clickModifier =
        if (onClick != null && enabled) {
            Modifier.clickable(
                enabled = true,
                onClick = onClick,
            )
        } else {
            Modifier
        }
    // clickModifier comes after background and before padding, so the whole padded area, not just
    // the inner content, responds to taps.
    Row(
        modifier =
            modifier
                .background(TuiTheme.colors.grayscale2)
                .then(clickModifier)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the left group all remaining width, which pushes the helper group to
        // the end of the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .skeletonAnimation(loading),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While loading, the leading icon and its 12dp gap are skipped, so only the label and
            // hint show under the skeleton.
            if (!loading) {
                ProvideContentColor(labelColor, iconStart)
                Spacer(modifier = Modifier.width(12.dp))
            }
            Text(
                text = label,
                color = labelColor,
                style = TuiTheme.typography.body.body2SemiBold,
            )
            if (!hint.isNullOrBlank()) {
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = hint,
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular,
                )
            }
        }

        // The whole right-hand group, trailing icon included, is drawn only for non-blank
        // helperText, so an iconEnd given without helper text never shows.
        if (!helperText.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .skeletonAnimation(loading),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = helperText,
                    color = helperTextColorMod,
                    style = TuiTheme.typography.body.body2SemiBold,
                )
                if (!loading) {
                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // A null iconEnd draws nothing here, leaving the helper text on its own.
                        ProvideContentColor(iconColorMod) {
                            iconEnd?.invoke()
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun DefaultClickIcon() {
    // The contentDescription is null, so accessibility services treat this forward arrow as
    // decoration.
    Icon(
        painter = painterResource(R.drawable.ic_forward),
        contentDescription = null,
    )
}

@Composable
@ComponentPreview
private fun ListItemWithIconPreview() {
    TuiThemePreview {
    }
}
