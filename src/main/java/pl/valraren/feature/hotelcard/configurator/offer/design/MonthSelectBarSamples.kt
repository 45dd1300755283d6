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
        // First sample shows a month label with only the end arrow, as at the start of a range.
        MonthSelectBar(heading = "Lipiec 2024",
            isHeadingLoading = false,
            isStartArrowVisible = false,
            isEndArrowVisible = true,
            onStartArrowClick = {},
            onEndArrowClick = {})
        // Gap keeps the two samples visually apart.
        Spacer(modifier = Modifier.height(16.dp))
        // Second sample checks layout with a loading (empty) label and both arrows visible.
        MonthSelectBar(heading = "", isHeadingLoading = true, isStartArrowVisible = true, isEndArrowVisible = true,
            onStartArrowClick = {}, onEndArrowClick = {})
    }
}
