/*
 * Draws the frame around a text field that the caller supplies as a composable. An optional label
 * sits above, and an optional helper text sits below. Between them is a rounded, bordered row with
 * an optional leading icon, the input area and an optional trailing icon. All colors come from
 * TuiTextFieldDefaults.colors() and depend on enabled and isError. The border color also receives
 * interactionSource.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
private fun LeadingIcon(enabled: Boolean, content: @Composable () -> Unit) {
    // The icon content reads LocalContentColor, so it is tinted with the leading-icon color. Both
    // this provider and the spacer are emitted into the caller's Row, so the 10dp gap lands
    // horizontally between the icon and the input area.
    CompositionLocalProvider(
        LocalContentColor provides TuiTextFieldDefaults.colors()
            .leadingIconColor(enabled).value
    ) { content() }

    Spacer(Modifier.width(10.dp))
}

@Composable
private fun Placeholder(placeholder: String, enabled: Boolean) {
    // The placeholder color depends only on enabled, not on isError.
    Text(
        text = placeholder,
        color = TuiTextFieldDefaults.colors().placeholderColor(enabled).value,
        style = TuiTheme.typography.body.body1SemiBold
    )
}

@Composable
private fun TrailingIcon(enabled: Boolean, content: @Composable () -> Unit) {
    // Mirrors LeadingIcon, with the 10dp gap placed before the icon instead of after it.
    Spacer(Modifier.width(10.dp))

    CompositionLocalProvider(
        LocalContentColor provides TuiTextFieldDefaults.colors()
            .trailingIconColor(enabled).value
    ) { content() }
}

@Composable
internal fun TuiTextFieldDecorationBox(
    value: String,
    enabled: Boolean,
    isError: Boolean,
    minLines: Int,
    placeholder: String,
    label: String?,
    helperText: (@Composable () -> Unit)?,
    textField: @Composable (() -> Unit),
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
) {
    // Multi-line fields align their content to the top
    val verticalAlignment =
        if (minLines > 1) Alignment.Top
        else Alignment.CenterVertically

    // The container is only clickable when an onClick handler is given
    val containerModifier = onClick?.let {
        // The clickable gets its own remembered interaction source rather than the
        // interactionSource parameter. Container clicks show a ripple but do not feed the source
        // that containerBorderColor reads.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true),
            enabled = enabled,
            onClick = onClick
        )
    } ?: Modifier

    // One shape is shared by background, border and clip, so all three outline the same 24dp
    // rounded corners.
    val shape = RoundedCornerShape(24.dp)

    // The Column is sized to the minimum intrinsic width of its children, so the label, container
    // and helper text share one width.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null label, neither the label nor its 6dp gap is emitted, and the container
        // starts at the top.
        if (label != null) {
            TextFieldLabel(label, enabled, isError)
            Spacer(modifier = Modifier.height(6.dp))
        }

        // Clipping comes before the clickable modifier, so the bounded ripple stays inside the
        // rounded shape.
        Row(
            modifier = Modifier
                .background(
                    color = TuiTextFieldDefaults.colors()
                        .containerColor(enabled, isError).value,
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = TuiTextFieldDefaults.colors()
                        .containerBorderColor(enabled, isError, interactionSource).value,
                    shape = shape
                )
                .clip(shape = shape)
                .then(containerModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment
        ) {
            // Matching 14dp insets sit at both ends of the row, outside any icons.
            Spacer(
                modifier = Modifier
                    .width(14.dp)
            )

            if (leadingIcon != null) {
                LeadingIcon(enabled, leadingIcon)
            }

            // Weight 1f gives the input area all the width left after the insets and icons.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 14.dp, bottom = 14.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder shows only while value is empty. It is drawn before textField in
                // the same TopStart Box, so the field renders on top of it.
                if (value.isEmpty()) {
                    Placeholder(placeholder, enabled)
                }

                textField.invoke()
            }

            if (trailingIcon != null) {
                TrailingIcon(enabled, trailingIcon)
            }

            Spacer(
                modifier = Modifier
                    .width(14.dp)
            )
        }

        // The 6dp gap is emitted only together with the helper text.
        if (helperText != null) {
            Spacer(modifier = Modifier.height(6.dp))
            TextFieldHelperText(enabled, isError, helperText)
        }
    }
}
