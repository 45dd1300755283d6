/*
 * Renders one themed list row with an optional leading icon, a text column, an optional trailing
 * slot and a trailing click icon, and draws a divider along its bottom edge. TuiListItem sets up
 * the shape, background and click handling, then hands the text stack to TextContent along with
 * the resolved text colour and the loading flag. While loading, the leading icon, trailing content
 * and click icon are left out, and every text gets a skeleton animation instead. The preview
 * functions render sample configurations inside the theme.
 */
package pl.valraren.library.design.compose.list

import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.ProvideContentColor
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Default trailing icon for clickable rows. It is decorative, so it has no content description,
 * and it is drawn inside the grayscale4 colour block of the trailing slot.
 */
@Composable
internal fun DefaultClickIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_forward),
        contentDescription = null,
    )
}

/**
 * Default bottom divider, inset 16dp on each side to line up with the row's horizontal padding.
 */
@Composable
internal fun DefaultDivider() {
    TuiHorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
fun TuiListItem(
    label: String,
    modifier: Modifier = Modifier,
    subheading: String? = null,
    helperText: String? = null,
    helperTextAnnotated: AnnotatedString? = null,
    helperTextSpanned: Spanned? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = TuiTheme.colors.deepBlue3,
    iconStart: @Composable (() -> Unit)? = null,
    divider: @Composable (() -> Unit)? = { DefaultDivider() },
    onClickIcon: @Composable (() -> Unit)? = { DefaultClickIcon() },
    onClick: (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // A disabled row switches to grayscale4 for the label and leading icon whatever contentColor
    // is passed; the subheading and helper text stay grayscale5 either way.
    val contentTextColor = if (enabled) contentColor else TuiTheme.colors.grayscale4
    // The shape comes from the first and last flags, and the same value is used for the
    // background, the clip and the inner Row background.
    val shape = getListItemShape(isFirst, isLast)

    // Clipping comes before clickable so the press feedback stays inside the shape. The row is
    // clickable whenever it is enabled, even when onClick is null, and in that case a tap only
    // shows feedback.
    val combinedModifier = modifier
        .background(TuiTheme.colors.grayscale2, shape)
        .clip(shape)
        .clickable (enabled = enabled, onClick = { onClick?.invoke() })

    // The Row and the divider are stacked in this Box, and BottomCenter places the divider on the
    // bottom edge, over the Row's bottom padding.
    Box(
        modifier = combinedModifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .background(TuiTheme.colors.grayscale2, shape = shape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is hidden while loading, and the 12dp gap is added only when the
            // icon is actually shown.
            if (iconStart != null && !loading) {
                ProvideContentColor(contentTextColor) {
                    iconStart()
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
            // weight(1f) gives the text column all the width left over, which pushes any trailing
            // content and the click icon to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextContent(
                    contentColor = contentTextColor,
                    subheading = subheading,
                    label = label,
                    helperText = helperText,
                    helperTextAnnotated = helperTextAnnotated,
                    helperTextSpanned = helperTextSpanned,
                    loading = loading,
                )
            }
            // Nothing trailing is drawn while loading, so a loading row shows only the skeleton
            // text.
            if (!loading) {
                content?.invoke()
                // The click icon needs both a handler and an icon, so passing onClickIcon = null
                // hides it even on a clickable row.
                if (onClick != null && onClickIcon != null) {
                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // The click icon is always tinted grayscale4, whatever the enabled state
                        // or contentColor.
                        ProvideContentColor(TuiTheme.colors.grayscale4) {
                            onClickIcon()
                        }
                    }
                }
            }
        }
        // The last row never draws a divider, and passing divider = null removes it from every
        // row.
        if (!isLast && divider != null) {
            divider()
        }
    }
}

/**
 * Stacks the subheading, the label and at most one helper text. The two 4dp spacers are always
 * emitted, so a row with only a label still has 4dp above it and 4dp below it.
 */
@Composable
private fun TextContent(
    contentColor: Color,
    subheading: String?,
    label: String,
    helperText: String?,
    helperTextAnnotated: AnnotatedString?,
    helperTextSpanned: Spanned?,
    loading: Boolean,
) {
    if (subheading != null) {
        Text(
            modifier = Modifier
                .skeletonAnimation(isLoading = loading)
                .fillMaxWidth(),
            text = subheading,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    // Only the label takes the caller's colour; the subheading and helper texts use a fixed
    // grayscale5.
    ProvideContentColor(color = contentColor) {
        Text(
            modifier = Modifier
                .skeletonAnimation(isLoading = loading)
                .fillMaxWidth(),
            text = label,
            style = TuiTheme.typography.body.body1SemiBold,
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    // Only one helper text is shown: annotated first, then spanned, then plain
    when {
        helperTextAnnotated != null -> {
            Text(
                modifier = Modifier
                    .skeletonAnimation(isLoading = loading)
                    .fillMaxWidth(),
                text = helperTextAnnotated,
                color = TuiTheme.colors.grayscale5,
                style = TuiTheme.typography.body.body2Regular,
            )
        }
        helperTextSpanned != null -> {
            // TuiClickableText receives a style rather than a colour argument, so grayscale5 is
            // copied into the body2Regular style here.
            val baseStyle = TuiTheme.typography.body.body2Regular.copy(
                color = TuiTheme.colors.grayscale5
            )

            TuiClickableText(
                modifier = Modifier
                    .skeletonAnimation(isLoading = loading)
                    .fillMaxWidth(),
                spanned = helperTextSpanned,
                style = baseStyle
            )
        }
        helperText != null -> {
            Text(
                modifier = Modifier
                    .skeletonAnimation(isLoading = loading)
                    .fillMaxWidth(),
                text = helperText,
                color = TuiTheme.colors.grayscale5,
                style = TuiTheme.typography.body.body2Regular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun ListItemPreview() = TuiThemePreview {
        TuiListItem(
            label = "Some title",
            subheading = "Some description",
        )
    }

@ComponentPreview
@Composable
private fun ListItemWithIconPreview() = TuiThemePreview {
        // Tint Unspecified keeps the drawable's own colours instead of the colour that TuiListItem
        // provides to the leading icon.
        TuiListItem(
            label = "Some title",
            subheading = "Some description",
            helperText = "Some helper message",
            iconStart = {
                Icon(
                    painter = painterResource(R.drawable.ic_forward),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
        )
    }

@ComponentPreview
@Composable
private fun ListItemSubheadingPreview() = TuiThemePreview {
        // With loading set, the subheading and label render with the skeleton animation, and no
        // leading or trailing parts are drawn.
        TuiListItem(
            label = "Some title",
            subheading = "Some description",
            loading = true,
        )
    }

@ComponentPreview
@Composable
private fun ListItemHelperPreview() = TuiThemePreview {
        TuiListItem(
            label = "Some title",
            subheading = "Some description",
            helperText = "Some helper message",
            loading = true,
        )
    }

@ComponentPreview
@Composable
private fun ListItemContentPreview() = TuiThemePreview {
        // Red2 colours only the label here. There is no onClick, so the row shows no click icon.
        TuiListItem(
            label = "Some title",
            subheading = "Some description",
            helperText = "Some helper message",
            contentColor = TuiTheme.colors.red2,
            content = {
                Column(
                    horizontalAlignment = Alignment.End,
                ) {
                    // The content slot fills the space after the weighted text column. Its Column
                    // is end-aligned so the value sits flush with the row's right padding.
                    Text(
                        text = "-11 pkt",
                        color = TuiTheme.colors.red2,
                        style = TuiTheme.typography.body.body1SemiBold,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            },
        )
    }
