/*
 * Defines two composable lambdas: an ic_umbrella icon, and an UpsellDetailsCard with sample text
 * that reuses that icon.
 */
package pl.valraren.library.design.compose.card

import android.text.SpannedString
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import pl.valraren.library.design.R

/**
 * A null content description treats the icon as decorative for accessibility services.
 */
internal val upsellDetailsIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_umbrella),
        contentDescription = null,
    )
}

/**
 * The description joins 30 LoremIpsum words with spaces, wrapped as a SpannedString.
 */
internal val upsellDetailsDescription: @Composable () -> Unit = {
    UpsellDetailsCard(
        heading = "Ubezpieczenie",
        description = SpannedString.valueOf(LoremIpsum(30).values.joinToString(separator = " ")),
        iconStart = upsellDetailsIcon,
    )
}
