/*
 * Renders one room as a single list row with a leading icon, label and helper text.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.upsell.insurance.model.RoomUiModel
import pl.valraren.library.design.compose.list.TuiListItem

@Composable
internal fun InsuranceRoomItem(room: RoomUiModel) {
    // Passes isLast = true whatever the row's position; the icon has a null content description,
    // so accessibility services skip it and rely on the label.
    TuiListItem(
        label = room.label,
        helperText = room.helperText,
        isLast = true,
        iconStart = {
            Icon(
                painter = painterResource(room.iconResId),
                contentDescription = null,
            )
        },
    )
}
