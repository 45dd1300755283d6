/*
 * Draws a pill-shaped tag: a rounded row holding an optional tinted icon followed by a line of
 * text, both in the content color, over a filled background. Clicks are wired up only when a
 * handler is passed. A private preview renders one sample inside the preview theme.
 */
package pl.valraren.library.design.compose.label

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun TuiLabel(
    label: String,
    contentColor: Color,
    containerColor: Color,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    onClick: (() -> Unit)? = null
) {
    // One shape serves both the background fill and the clip, so both get the same 24dp rounded
    // corners.
    val borderRadius = RoundedCornerShape(24.dp)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .background(color = containerColor, shape = borderRadius)
            .padding(horizontal = 8.dp)
            .clip(borderRadius)
            .clickable(
                enabled = onClick != null
            ) {
                // The clickable is disabled when onClick is null, so this call runs only when a
                // handler is present.
                onClick?.invoke()
            }
    ) {
        // Without an icon, both the icon and its 4dp spacer are left out, so the text starts right
        // at the side padding.
        icon?.let {
            Icon(
                painter = it,
                contentDescription = "",
                modifier = Modifier.size(18.dp),
                tint = contentColor
            )
            Spacer(Modifier.width(4.dp))
        }
        // The vertical 6dp padding on the text sets the label's height, since the row adds only
        // horizontal padding.
        Text(
            text = label,
            modifier =
                Modifier.padding(vertical = 6.dp),
            color = contentColor,
            style = TuiTheme.typography.body.body2SemiBold
        )
    }

}

@ComponentPreview
@Composable
private fun TuiLabelPreview() {
    TuiThemePreview {
        // Passing the Add vector icon makes the preview show the icon branch.
        TuiLabel(
            label = "Test",
            contentColor = TuiTheme.colors.deepBlue3,
            containerColor = TuiTheme.colors.skyBlue2,
            icon = rememberVectorPainter(Icons.Default.Add)
        )
    }
}
