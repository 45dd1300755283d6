/*
 * Composable lambda drawing the envelope drawable as a Material3 Icon without a content
 * description; cardItemColumn's first card uses it as its icon slot.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal val envelopeIconSlot1: (@Composable () -> Unit) =
    @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_envelope),
            contentDescription = null
        )
    }
