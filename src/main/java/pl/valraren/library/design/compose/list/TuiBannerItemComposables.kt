/*
 * Keeps six composable lambdas as values in one object. The first five fill slots: lambdas one,
 * two and four draw an envelope icon, and three and five draw an outlined button. The sixth stacks
 * three TuiBannerItem variants that use those slot values. Each banner gets its own icon lambda,
 * and the second and third also get their own button lambda, so no slot value is passed to two
 * banners. The banners grow in steps: the first has a label, helper text and icon; the second adds
 * a button; the third has a long helper text held to a set number of lines.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton

internal object TuiBannerItemComposables {

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda1 = @Composable {
        Icon(painterResource(R.drawable.ic_envelope), null)
    }

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda2 = @Composable {
        Icon(painterResource(R.drawable.ic_envelope), null)
    }

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda3 = @Composable {
        // onClick is an empty lambda, so tapping the button has no effect.
        TuiButton("Label", ButtonType.Outline, onClick = {})
    }

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda4 = @Composable {
        Icon(painterResource(R.drawable.ic_envelope), null)
    }

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda5 = @Composable {
        TuiButton("Label", ButtonType.Outline, onClick = {})
    }

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda6 = @Composable {
        // Top arrangement and Start alignment stack the banners downward from the column's
        // top-left corner.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TuiBannerItem(
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                helperText = "Helper text",
                iconStart = lambda1,
            )
            // The 16 dp spacers are the only vertical gaps between banners, since Arrangement.Top
            // adds no spacing between children.
            Spacer(Modifier.height(16.dp))
            TuiBannerItem(
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                helperText = "Helper text",
                iconStart = lambda2,
                button = lambda3,
            )
            Spacer(Modifier.height(16.dp))
            // The helper text joins every LoremIpsum value into one long string; helperTextMaxLines
            // = 3 caps how many lines it may take.
            TuiBannerItem(
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                helperText = LoremIpsum().values.joinToString(),
                iconStart = lambda4,
                button = lambda5,
                helperTextMaxLines = 3,
            )
        }
    }
}
