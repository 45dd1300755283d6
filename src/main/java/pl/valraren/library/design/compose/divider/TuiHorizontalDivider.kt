/*
 * Draws a full-width horizontal line whose height equals the requested thickness, either solid or
 * dashed, in a theme color by default. The style picks a dash effect scaled to the stroke width. A
 * Canvas then strokes one round-capped line through the vertical center of its bounds. A themed
 * preview renders several combinations of style, thickness and color.
 */
package pl.valraren.library.design.compose.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
fun TuiHorizontalDivider(
    modifier: Modifier = Modifier,
    style: TuiHorizontalDividerStyle = TuiHorizontalDividerStyle.Solid,
    color: Color = TuiTheme.colors.grayscale3,
    thickness: Dp = TuiHorizontalDividerConstants.defaultThickness,
) {
    // Drawing on the Canvas works in pixels, so the Dp thickness is converted once with the
    // current density and reused for the stroke width and the dash lengths.
    val thicknessPx = LocalDensity.current.run { thickness.toPx() }
    // Solid passes no path effect. Dashed alternates an on length of three thicknesses with an off
    // length of four, so dashes scale with the stroke: at 2px thickness that gives 6px on and 8px
    // off.
    val pathEffect = when (style) {
        TuiHorizontalDividerStyle.Solid -> null
        TuiHorizontalDividerStyle.Dashed -> PathEffect.dashPathEffect(
            intervals = floatArrayOf(3 * thicknessPx, 4 * thicknessPx),
            phase = 0f,
        )
    }
    // The height is set to the thickness, so inside the draw block size.height equals thicknessPx
    // and y = size.height / 2 is the vertical center of the stroke.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness),
    ) {
        // Ends are inset by half the thickness so the round caps stay inside the bounds.
        val start = Offset(x = size.height / 2, y = size.height / 2)
        // For example, a width of 300px and a thickness of 4px give a line from x = 2 to x = 298.
        val end = Offset(x = size.width - size.height / 2, y = size.height / 2)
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

/**
 * The preview stacks labeled samples: the default thin solid divider, a dashed one, a 5.dp solid
 * one, and a 10.dp dashed one in the theme's red.
 */
@ComponentPreview
@Composable
private fun TuiHorizontalDividerPreview() {
    TuiThemePreview {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Column {
                Text(text = "Thin solid divider")
                TuiHorizontalDivider()
            }
            Column {
                Text(text = "Thin dashed divider")
                TuiHorizontalDivider(
                    style = TuiHorizontalDividerStyle.Dashed,
                )
            }
            Column {
                Text(text = "Solid divider")
                TuiHorizontalDivider(
                    thickness = 5.dp,
                )
            }
            Column {
                Text(text = "Dashed error color divider")
                TuiHorizontalDivider(
                    thickness = 10.dp,
                    style = TuiHorizontalDividerStyle.Dashed,
                    color = TuiTheme.colors.red2,
                )
            }
        }
    }
}
