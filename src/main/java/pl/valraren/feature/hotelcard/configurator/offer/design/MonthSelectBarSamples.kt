package pl.valraren.feature.hotelcard.configurator.offer.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MonthSelectBarSample() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First sample shows a month label with only the right arrow, as at the start of a range.
        MonthSelectBar(value = "Lipiec 2024",
            isLeftArrowVisible = false,
            isFlexibleDates = true,
            isRightArrowVisible = true,
            onLeftArrowClick = {},
            onRightArrowClick = {})
        // Gap keeps the two samples visually apart.
        Spacer(modifier = Modifier.height(16.dp))
        // Second sample checks layout with an empty label and both arrows visible.
        MonthSelectBar(value = "", isLeftArrowVisible = true, isFlexibleDates = true, isRightArrowVisible = true,
            onLeftArrowClick = {}, onRightArrowClick = {})
    }
}
