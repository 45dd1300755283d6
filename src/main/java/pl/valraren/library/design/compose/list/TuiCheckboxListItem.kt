package pl.valraren.library.design.compose.list

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.controls.TuiCheckboxRow
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.ProvideContentColor
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
private fun TextContent(
    contentColor: Color,
    label: String,
) {
    // The label color comes from ProvideContentColor rather than a color argument on Text, so the
    // disabled gray reaches the text through the provided content color.
    ProvideContentColor(contentColor) {
        Text(
            text = label,
            style = TuiTheme.typography.body.body1SemiBold,
        )
    }
}

/**
 * A single row of a TUI list, rendered as a [TuiCheckboxRow] with an integrated bottom
 * divider. Works for both single-item "cells" and multi-row blocks: pass [isFirst] / [isLast]
 * and the row's card shape is computed automatically (rounded top corners on first, rounded
 * bottom corners on last, neither on middle).
 *
 * Clicking anywhere on the row toggles the item (the whole row root is clickable).
 *
 * The row also exposes a [divider] slot, rendered against the item's bottom edge.
 *
 * @param checked Current selection state.
 * @param label Display label.
 * @param onCheckedChange Called with the new state when the row is tapped.
 * @param modifier Applied to the outer row container.
 * @param isFirst Marks this row as the first in a block — only the top corners get rounded.
 * @param isLast Marks this row as the last in a block — only the bottom corners get rounded.
 * @param enabled Disabled rows render the label in `grayscale4` and ignore taps.
 * @param contentPadding Insets applied to the checkbox row. Default 26/14.
 * @param divider Slot rendered against the row's bottom edge (omitted under the last row
 *  regardless of this slot's value, and when null). Defaults to [DefaultDivider].
 * @param contentColor Text color while enabled. Defaults to `deepBlue3`.
 */
@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
@Composable
fun TuiCheckboxListItem(
    checked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 26.dp, vertical = 14.dp),
    divider: (@Composable () -> Unit)? = { DefaultDivider() },
    contentColor: Color = TuiTheme.colors.deepBlue3,
) {
    // When disabled, the label color ignores contentColor and always uses grayscale4, and
    // clickable below also stops taps.
    val effectiveContentColor = if (enabled) contentColor else TuiTheme.colors.grayscale4
    val shape = getListItemShape(first = isFirst, last = isLast)

    // Background is drawn with the same shape before clipping, so the fill and the ripple from
    // clickable both follow the rounded corners; clipping first keeps the ripple from spilling
    // past them.
    Box(
        modifier = modifier
            .background(TuiTheme.colors.grayscale2, shape)
            .clip(shape)
            .clickable(enabled = enabled) { onCheckedChange(!checked) },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The third argument is passed positionally as null; content is given by name because it
        // follows that positional argument.
        TuiCheckboxRow(
            checked = checked,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            null,
            content = {
                TextContent(contentColor = effectiveContentColor, label = label)
            },
        )

        // The last row of a block never gets a divider, even when one is passed, so the rounded
        // bottom edge is not crossed by a line.
        if (!isLast) {
            divider?.invoke()
        }
    }
}

/**
 * The first three items form one block: top corners rounded, a square middle, bottom corners
 * rounded. The fourth is a standalone card with all corners rounded and no divider.
 */
@ComponentPreview
@Composable
private fun TuiCheckboxListItemPreview() {
    TuiThemePreview {
        Column {
            TuiCheckboxListItem(
                checked = false,
                label = "Vestibulum convallis mollis finibus",
                onCheckedChange = {},
                isFirst = true,
            )
            TuiCheckboxListItem(
                checked = true,
                label = "Vestibulum convallis mollis finibus",
                onCheckedChange = {},
            )
            TuiCheckboxListItem(
                checked = false,
                label = "Vestibulum convallis mollis finibus",
                onCheckedChange = {},
                isLast = true,
            )
            TuiCheckboxListItem(
                checked = false,
                label = "Single-item card",
                onCheckedChange = {},
                isFirst = true,
                isLast = true,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}
