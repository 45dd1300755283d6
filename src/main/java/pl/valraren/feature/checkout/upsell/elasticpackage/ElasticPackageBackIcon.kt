/*
 * Draws the design library's ic_arrow_left_1_5 drawable as a Material 3 Icon, and the null content
 * description marks it as decorative to accessibility services.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

@Composable
internal fun ElasticPackageBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
        contentDescription = null,
    )
}
