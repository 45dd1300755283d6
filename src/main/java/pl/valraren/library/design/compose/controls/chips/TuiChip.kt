/*
 * Renders a rounded chip: a tinted icon beside a column with a subheading above a label. The
 * selected flag goes to every child and to the row modifier, so every colour comes from
 * TuiChipDefaults.colors() keyed on that flag. The loading flag turns off clicks in the row
 * modifier and drives the skeleton animation on the label only.
 */
package pl.valraren.library.design.compose.controls.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.clickableSingle
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Suppress("LongParameterList")
@Composable
fun TuiChip(
    icon: Painter,
    subheading: String,
    label: String,
    selected: Boolean,
    loading: Boolean,
    clickable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced, so its constraints sit outermost,
    // ahead of the chip's own minimum width, background and padding.
    Row(
        modifier = modifier.setRowModifier(selected = selected, loading = loading, clickable = clickable, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This positional two-argument call resolves to the private Icon below, which picks the
        // tint.
        Icon(icon, selected)
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Subheading(subheading, selected)
            Spacer(modifier = Modifier.height(4.dp))
            Label(label, selected, loading)
        }
    }
}

/**
 * Shows an unselected, clickable, non-loading chip inside the preview theme.
 */
@ComponentPreview
@Composable
private fun TuiChipPreview() {
    TuiThemePreview {
        TuiChip(
            icon = rememberVectorPainter(
                image = Icons.Filled.CreditCard,
            ),
            subheading = "Wydatki na ciebie",
            label = "1 360,40 zł",
            selected = false,
            loading = false,
            clickable = true,
            onClick = {
            },
        )
    }
}

@Composable
private fun Modifier.setRowModifier(
    selected: Boolean,
    loading: Boolean,
    clickable: Boolean,
    onClick: () -> Unit,
): Modifier {
    // Background, border and clip share one shape, so the fill, the outline and the clipped
    // content all follow the same 16.dp corners.
    val shape = RoundedCornerShape(16.dp)
    return this
        .defaultMinSize(minWidth = 117.dp)
        .background(color = TuiChipDefaults.colors().containerColor(selected), shape = shape)
        .border(width = 0.5.dp, color = TuiChipDefaults.colors().containerBorderColor(selected), shape = shape)
        .clip(shape)
        .clickableSingle(enabled = loading.not() && clickable, onClick = onClick)
        .padding(start = 12.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
}

@Composable
private fun Icon(icon: Painter, selected: Boolean) {
    val iconColor = TuiChipDefaults.colors().iconColor(selected)

    Icon(
        painter = icon,
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = iconColor,
    )
}

@Composable
private fun Subheading(
    subheading: String,
    selected: Boolean,
) {
    Text(
        text = subheading,
        color = TuiChipDefaults.colors().subheadingColor(selected),
        style = TuiTheme.typography.body.body2Regular,
    )
}

@Composable
private fun Label(
    label: String,
    selected: Boolean,
    loading: Boolean,
) {
    // The label colour depends only on selected, and loading changes only the skeleton effect.
    val labelColor = TuiChipDefaults.colors().labelColor(selected)

    Text(
        modifier = Modifier
            .skeletonAnimation(isLoading = loading)
            .defaultMinSize(minWidth = 50.dp),
        text = label,
        color = labelColor,
        style = TuiTheme.typography.body.body2SemiBold,
    )
}
