/*
 * Holds one reusable composable that places five vertical dividers side by side in a padded row,
 * with 16 dp spacers between them. It shows the default divider next to variants for thickness,
 * dashed style and two theme colours. It mirrors the horizontal samples but uses a Row and width
 * spacers, so the gaps run along the horizontal axis.
 */
package pl.valraren.library.design.compose.divider

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Sample content showing the vertical divider variants.
 */
object TuiVerticalDividerSamples {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(1793330980, false) @Composable {
        Row(modifier = Modifier.padding(16.dp)) {
            TuiVerticalDivider()

            Spacer(modifier = Modifier.width(16.dp))

            TuiVerticalDivider(thickness = 1.dp)

            Spacer(modifier = Modifier.width(16.dp))

            TuiVerticalDivider(
                style = TuiVerticalDividerStyle.Dashed,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.width(16.dp))

            TuiVerticalDivider(color = TuiTheme.colors.skyBlue3)

            Spacer(modifier = Modifier.width(16.dp))

            // Only the colour is set here, so style and thickness fall back to the divider's own
            // defaults.
            TuiVerticalDivider(color = TuiTheme.colors.grayscale4)
        }
    } as @Composable () -> Unit
}
