/*
 * Supplies the design library's left-arrow icon as a composable with a null content description,
 * so it is treated as decorative.
 */
package pl.valraren.feature.hotelcard.map

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val HotelCardMapBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_arrow_left_1_5),
        contentDescription = null
    )
}
