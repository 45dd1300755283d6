/*
 * Renders one selectable row of a grouped radio list: a container shaped by its position in the
 * group, a radio row holding the label, an optional subheading and an optional icon, optional
 * extra content below, optional red helper text at the end, and a divider under every item except
 * the last. The caller owns the selected state; a tap anywhere on the container sends the toggled
 * value back through onSelected. TextContent and ImageContent sit side by side in a FlowRow, so
 * the icon moves to a new line when the text fills the width.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.controls.TuiRadioRow
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateless: it never stores the selection, and each tap calls onSelected(!selected), so a
 * selected item reports false and can be cleared unless the caller ignores false.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TuiRadioListItem(
    selected: Boolean,
    label: String,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subheading: String = "",
    helperText: String? = null,
    labelImage: Painter? = null,
    labelImageTint: Color? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    labelColor: Color = TuiTheme.colors.deepBlue3,
    divider: @Composable (() -> Unit)? = { DefaultDivider() },
    secondLine: (@Composable () -> Unit)? = null,
) {
    // When disabled, grayscale4 replaces both the passed labelColor and the subheading colour.
    val labelColorPicked = if (enabled) labelColor else TuiTheme.colors.grayscale4
    val subheadingColorPicked = if (enabled) TuiTheme.colors.grayscale5 else TuiTheme.colors.grayscale4
    // The same shape is used for the background and the clip, so the click ripple stays inside the
    // rounded corners.
    val shape = getListItemShape(isFirst, isLast)
    // isLoading turns clicking off even when enabled is true. BottomCenter alignment draws the
    // divider along the bottom edge of the Box.
    Box(
        modifier = modifier
            .background(TuiTheme.colors.grayscale2, shape)
            .clip(shape)
            .clickable(
                enabled = if (isLoading) false else enabled,
                onClick = { onSelected(!selected) },
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 26.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives this column all the width left over, so the helper text keeps its
            // natural width at the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            ) {
                // This row gets no callback, so selection is reported only through the container's
                // clickable.
                TuiRadioRow(
                    selected = selected,
                    content = {
                        FlowRow(
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top,
                            maxItemsInEachRow = Int.MAX_VALUE,
                        ) {
                            TextContent(
                                labelColor = labelColorPicked,
                                label = label,
                                subheadingColor = subheadingColorPicked,
                                subheading = subheading,
                            )
                            if (labelImage != null) {
                                ImageContent(labelImage, labelImageTint)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isLoading,
                    onSelected = null,
                )
                // The optional second line goes below the radio row inside the weighted column,
                // after a 16dp gap.
                if (secondLine != null) {
                    Spacer(Modifier.height(16.dp))
                    secondLine()
                }
            }
            // Any non-null helperText adds the spacer and text, even an empty one; subheading is
            // checked for emptiness instead.
            if (helperText != null) {
                Spacer(Modifier.width(12.dp))
                Text(
                    text = helperText,
                    color = TuiTheme.colors.red2,
                    style = TuiTheme.typography.heading.h4SemiBold,
                )
            }
        }
        // The last item and a null divider both skip the divider.
        if (!isLast && divider != null) {
            divider()
        }
    }
}

/**
 * Shows three stacked items on a coloured background, with only the middle one bound to the shared
 * state.
 */
@ComponentPreview
@Composable
private fun RadioListItemPreview() {
    TuiThemePreview {
        var selected by remember {
            mutableStateOf(false)
        }

        Column(
            modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
                .background(Color(0xFF4AA785)),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {

            // The first and last items pass selected = false as a constant, so their taps change
            // the state but only the middle item shows it.
            TuiRadioListItem(
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                label = "Start a new prescription",
                subheading = "Request a new prescription",
                onSelected = {
                    selected = it
                },
                isFirst = true,
            )
            TuiRadioListItem(
                modifier = Modifier.fillMaxWidth(),
                selected = selected,
                label = "Start a new prescription",
                subheading = "Request a new prescription",
                onSelected = {
                    selected = it
                },
            )
            TuiRadioListItem(
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                label = "Start a new prescription",
                subheading = "Request a new prescription",
                onSelected = {
                    selected = it
                },
                isLast = true,
            )
        }
    }
}

/**
 * The 12dp spacer goes before the icon and travels with it when the FlowRow wraps it to a new
 * line.
 */
@Composable
private fun ImageContent(painter: Painter, labelImageTint: Color?) {
    Spacer(Modifier.width(12.dp))
    // A null tint applies no colour filter; the empty contentDescription gives the icon no spoken
    // label.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.padding(top = 1.dp),
        colorFilter = labelImageTint?.let { color ->
            ColorFilter.tint(color)
        },
    )
}

@Composable
private fun TextContent(
    labelColor: Color,
    label: String,
    subheadingColor: Color,
    subheading: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = labelColor,
            style = TuiTheme.typography.body.body1SemiBold,
        )
        // An empty subheading adds neither the 4dp spacer nor the second text, so only the label
        // is shown.
        if (subheading.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = subheading,
                color = subheadingColor,
                style = TuiTheme.typography.body.body2Regular,
            )
        }
    }
}
