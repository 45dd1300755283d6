/*
 * Draws the envelope drawable as a Material 3 Icon; the null content description makes
 * accessibility services treat it as decorative.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

@Composable
private fun TuiListItemIcon4() {
    Icon(
        painter = painterResource(id = R.drawable.ic_envelope),
        contentDescription = null,
    )
}
