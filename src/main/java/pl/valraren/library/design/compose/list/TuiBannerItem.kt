package pl.valraren.library.design.compose.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.ProvideContentColor
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Banner list item with a label, optional helper text, start icon and button.
 *
 * @param label Text for banner
 * @param helperText text displayed under label
 * @param isFirst Whether the item is the first one in a list; affects the shape.
 * @param isLast Whether the item is the last one in a list; affects the shape.
 * @param contentColor Color applied to the start icon and the label.
 * @param button Optional button displayed under the texts.
 * @param helperTextMaxLines The maximum line that the text should be displayed.
 */
@Composable
public fun TuiBannerItem(
    label: String,
    modifier: Modifier = Modifier,
    helperText: String? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    helperTextMaxLines: Int = Int.MAX_VALUE,
    iconStart: (@Composable () -> Unit)? = null,
    button: (@Composable () -> Unit)? = null,
    contentColor: Color = TuiTheme.colors.deepBlue3,
) {
    // The same shape is used for both clipping and background, so the corners match the item's
    // position in the list.
    val shape = getListItemShape(isFirst, isLast)
    // Clip comes before background and padding, so the background and any child drawing stay
    // inside the rounded shape, and the padding sits inside the colored area. Top alignment keeps
    // the icon level with the label rather than centered on the whole text block.
    Row(
        modifier = modifier
            .clip(shape)
            .background(TuiTheme.colors.grayscale2, shape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiBannerItemContent(
            label, helperText, helperTextMaxLines, iconStart, button, contentColor
        )
    }
}

@Composable
private fun TuiBannerItemContent(
    label: String,
    helperText: String?,
    helperTextMaxLines: Int,
    iconStart: (@Composable () -> Unit)?,
    button: (@Composable () -> Unit)?,
    contentColor: Color,
) {
    // The 12dp spacer exists only with an icon, so without one the texts start right at the 16dp
    // padding.
    if (iconStart != null) {
        ProvideContentColor(contentColor, iconStart)
        Spacer(modifier = Modifier.width(12.dp))
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the label takes contentColor. The helper text sets grayscale5 explicitly, so
        // contentColor never changes it.
        ProvideContentColor(contentColor) {
            Text(
                text = label,
                style = TuiTheme.typography.body.body1SemiBold,
            )
        }

        // This 4dp gap is added even when helperText is null, so a label-only banner keeps 4dp of
        // extra space below the label.
        Spacer(modifier = Modifier.height(4.dp))

        if (helperText != null) {
            // With the default helperTextMaxLines of Int.MAX_VALUE the text never truncates. The
            // ellipsis only appears when a caller passes a smaller limit.
            Text(
                text = helperText,
                color = TuiTheme.colors.grayscale5,
                overflow = TextOverflow.Ellipsis,
                maxLines = helperTextMaxLines,
                style = TuiTheme.typography.body.body2Regular,
            )
        }

        // The 20dp gap is emitted only with a button, so no trailing space is left when there is
        // none.
        if (button != null) {
            Spacer(modifier = Modifier.height(20.dp))
            button()
        }
    }
}

@ComponentPreview
@Composable
private fun TuiBannerItemPreview() {
    TuiThemePreview {
        Column {
            TuiBannerItem(
                label = "Information",
                helperText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                isFirst = true,
            )

            Spacer(modifier = Modifier.height(8.dp))

            TuiBannerItem(
                label = "Success",
                helperText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                isLast = true,
            )
        }
    }
}
