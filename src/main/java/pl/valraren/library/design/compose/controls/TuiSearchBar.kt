/*
 * Draws a rounded, outlined, tappable row with optional start and end icon slots around a
 * single-line text label. The label takes all the width the icons do not use.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.clickableSingle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
public fun TuiSearchBar(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startIcon: @Composable () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
) {
    // Modifier order matters here. The border is drawn before the clip, and the click is attached
    // after the clip, so the click feedback stays inside the circle shape. Padding comes after the
    // click, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = TuiTheme.colors.grayscale3,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickableSingle {
                onClick.invoke()
            }
            .padding(
                horizontal = 12.dp,
                vertical = 10.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        startIcon.invoke()
        // The spacers are always added, even when the icon slots are left at their empty defaults.
        // With no icons, the text still has 8dp of space on each side.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.weight(
                weight = 1f,
            ),
            text = text,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body2SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(8.dp))
        endIcon.invoke()
    }
}

@ComponentPreview
@Composable
private fun TuiSearchBarPreview() {
    TuiThemePreview {
    }
}
