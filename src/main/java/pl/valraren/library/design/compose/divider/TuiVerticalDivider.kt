/*
 * Draws a full-height vertical line whose width equals the requested thickness, solid or dashed,
 * in a theme color by default. The style picks a dash pattern scaled to the stroke width. A Canvas
 * strokes one round-capped line down the horizontal center of its bounds. A themed preview places
 * the divider between two text labels.
 */
package pl.valraren.library.design.compose.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun TuiVerticalDivider(
    modifier: Modifier = Modifier,
    style: TuiVerticalDividerStyle = TuiVerticalDividerStyle.Solid,
    color: Color = TuiTheme.colors.grayscale3,
    thickness: Dp = TuiVerticalDividerConstants.defaultThickness,
) {
    // This converts the Dp thickness to pixels once with the current density, for the stroke width
    // and the dash intervals.
    val thicknessPx = LocalDensity.current.run { thickness.toPx() }
    // Dashed uses three thicknesses on and four off, the same ratio as the horizontal divider. At
    // 3px thickness that is 9px on and 12px off. Solid uses no path effect.
    val pathEffect = when (style) {
        TuiVerticalDividerStyle.Solid -> null
        TuiVerticalDividerStyle.Dashed -> PathEffect.dashPathEffect(
            intervals = floatArrayOf(3 * thicknessPx, 4 * thicknessPx),
            phase = 0f,
        )
    }
    // The width is fixed to the thickness, so size.width equals thicknessPx inside the draw block
    // and x = size.width / 2 centers the stroke.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness),
    ) {
        // Ends are inset by half the thickness so the round caps stay inside the bounds.
        val start = Offset(x = size.width / 2, y = size.width / 2)
        // For example, a height of 100px and a thickness of 2px run the line from y = 1 to y = 99.
        val end = Offset(x = size.width / 2, y = size.height - size.width / 2)
        drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = thicknessPx,
            cap = StrokeCap.Round,
            pathEffect = pathEffect,
        )
    }
}

@ComponentPreview
@Composable
private fun TuiHorizontalDividerPreview() {
    TuiThemePreview {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The inner Row puts the default divider between two labels. Each label is padded
            // 16.dp on the side facing the divider.
            Row {
                Column(Modifier.padding(end = 16.dp)) {
                    Text(text = "Left side")
                }
                TuiVerticalDivider()
                Column(Modifier.padding(start = 16.dp)) {
                    Text(text = "Right side")
                }
            }
        }
    }
}
