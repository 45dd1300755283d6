/*
 * Same envelope Icon as envelopeIconSlot1, with the lambda type inferred; cardItemColumn's third
 * card uses it.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal val envelopeIconSlot3 = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_envelope),
        contentDescription = null
    )
}
