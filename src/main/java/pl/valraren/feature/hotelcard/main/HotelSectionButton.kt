/*
 * Composable callable that draws an outline button, its label taken from a localized string
 * resource. Because it implements a composable function type, it can fill a composable slot
 * directly. Clicking it sends ShowHotelDetailsItemPressed to the intent sink, the same intent
 * ShowHotelDetailsItemPressedAction sends.
 */
package pl.valraren.feature.hotelcard.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton

internal class HotelSectionButton(
    private val intent: (HotelCardIntent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TuiButton(
            text = stringResource(id = R.string.hotelCard_hotelBannerItem_hotelDescription_button_label),
            type = ButtonType.Outline,
            onClick = { intent(HotelCardIntent.ShowHotelDetailsItemPressed) },
        )
    }
}
