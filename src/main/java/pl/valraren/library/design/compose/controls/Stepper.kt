/*
 * A Compose stepper row with a minus button, the current count and a plus button. It holds no
 * state of its own: the caller owns count and must pass back the value it receives from
 * onCountChange. Stepper decides whether each button is active from enabled, minCount, maxCount
 * and a force-disable flag, then builds the click lambdas that StepperIcon wires up. getColor
 * gives the shared enabled and disabled tint used by the button borders and the number.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 *  +----------------+
 *  |                |
 *  | -         +    |
 *  |     0          |
 *  +----------------+
 */
@Composable
fun Stepper(
    count: Int,
    maxCount: Int,
    onCountChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    minCount: Int = 0,
    /**
     * Bigger then actual steps can be for UI behavior.
     */
    plusStepSize: Int = DefaultPlusStepSize,
    /**
     * Bigger then actual steps can be for UI behavior.
     */
    minusStepSize: Int = DefaultMinusStepSize,
    enabled: Boolean = true,
    plusIconForceDisabled: Boolean = false,
) {
    // Minus is active only while count is above minCount, so count 0 with the default minCount 0
    // disables it.
    val minusIconIsActive = enabled && count > minCount
    // plusIconForceDisabled can disable plus even when count is below maxCount.
    val plusIconIsActive = enabled && count < maxCount && !plusIconForceDisabled

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lambda checks the bound again but does not clamp the result. With count 1, minCount
        // 0 and minusStepSize 3, onCountChange receives -2, so the caller decides what to do with
        // overshoot.
        StepperIcon(
            painter = painterResource(R.drawable.ic_minus_2_5),
            enabled = minusIconIsActive,
            onClick = remember(count, minCount, onCountChange, minusStepSize) {
                { if (count > minCount) onCountChange(count - minusStepSize) }
            },
        )

        Spacer(Modifier.width(8.dp))

        // The number greys out only when the whole stepper is disabled, not when a single button
        // reaches its bound.
        CountText(count = count, enabled = enabled)

        Spacer(Modifier.width(8.dp))

        // Keying remember on count and the step rebuilds the lambda whenever they change, so a
        // click never uses an old count. With count 1, maxCount 2 and plusStepSize 5, the callback
        // gets 6.
        StepperIcon(
            painter = painterResource(R.drawable.ic_plus_2_5),
            enabled = plusIconIsActive,
            onClick = remember(count, maxCount, onCountChange, plusStepSize) {
                { if (count < maxCount) onCountChange(count + plusStepSize) }
            },
        )
    }
}

/**
 * A 20dp outlined button with a 12dp icon. Its border colour comes from getColor, so the border
 * changes colour together with the icon's content colours.
 */
@Composable
private fun StepperIcon(
    painter: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    OutlinedIconButton(
        onClick = onClick,
        modifier = Modifier.size(20.dp),
        enabled = enabled,
        colors = IconButtonDefaults.outlinedIconButtonColors(
            contentColor = TuiTheme.colors.deepBlue3,
            disabledContentColor = TuiTheme.colors.grayscale4,
        ),
        border = BorderStroke(1.dp, getColor(enabled = enabled)),
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
    }
}

@Composable
private fun CountText(
    count: Int,
    enabled: Boolean,
) {
    Text(
        text = "$count",
        modifier = Modifier.padding(horizontal = 8.dp),
        color = getColor(enabled = enabled),
        style = TuiTheme.typography.body.body1SemiBold,
    )
}

/**
 * With the default step of 1, each press moves the count by exactly one.
 */
private const val DefaultMinusStepSize = 1
private const val DefaultPlusStepSize = 1

@ComponentPreview
@Composable
@Suppress("UnusedPrivateMember")
private fun StepperPreview() {
    TuiThemePreview {
        Column {
            Stepper(
                modifier = Modifier.padding(4.dp),
                count = 1,
                maxCount = 2,
                onCountChange = {},
            )
            Text(
                text = "Count = 1, max count = 2",
                style = TuiTheme.typography.body.body1Regular,
            )

            Stepper(
                modifier = Modifier.padding(4.dp),
                count = 2,
                maxCount = 2,
                onCountChange = {},
            )
            Text(
                text = "Count = 2, max count = 2",
                style = TuiTheme.typography.body.body1Regular,
            )

            Stepper(
                modifier = Modifier.padding(4.dp),
                count = 0,
                maxCount = 2,
                onCountChange = {},
            )
            Text(
                text = "Count = 0, max count = 2",
                style = TuiTheme.typography.body.body1Regular,
            )

            // Count 10 is above maxCount, so plus is disabled and minus stays enabled. The number
            // is shown unclamped.
            Stepper(
                modifier = Modifier.padding(4.dp),
                count = 10,
                maxCount = 2,
                onCountChange = {},
            )
            Text(
                text = "Count = 10, max count = 2",
                style = TuiTheme.typography.body.body1Regular,
            )
        }
    }
}

/**
 * Returns the same two colours that StepperIcon passes as its content colours, so the border, icon
 * and text match.
 */
@Composable
private fun getColor(enabled: Boolean) = if (enabled) {
    TuiTheme.colors.deepBlue3
} else {
    TuiTheme.colors.grayscale4
}
