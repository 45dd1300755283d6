/*
 * Holds one reusable composable that stacks five horizontal dividers in a padded column, with 16
 * dp spacers between them. It shows the default divider next to variants for thickness, dashed
 * style and two theme colours. The lambda is built once as a property of the object, so every read
 * of it returns the same instance.
 */
package pl.valraren.library.design.compose.divider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Sample content showing the horizontal divider variants.
 */
object TuiHorizontalDividerSamples {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(972801618, false) @Composable {
        Column(modifier = Modifier.padding(16.dp)) {
            TuiHorizontalDivider()

            Spacer(modifier = Modifier.height(16.dp))

            TuiHorizontalDivider(thickness = 1.dp)

            Spacer(modifier = Modifier.height(16.dp))

            // Only this variant sets both a non-default style and a thickness, which gives a
            // dashed line at 1 dp.
            TuiHorizontalDivider(
                style = TuiHorizontalDividerStyle.Dashed,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.height(16.dp))

            TuiHorizontalDivider(color = TuiTheme.colors.skyBlue3)

            Spacer(modifier = Modifier.height(16.dp))

            TuiHorizontalDivider(color = TuiTheme.colors.grayscale4)
        }
    } as @Composable () -> Unit
}
