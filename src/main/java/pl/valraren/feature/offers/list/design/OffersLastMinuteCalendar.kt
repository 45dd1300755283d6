/*
 * Draws a horizontally scrolling row of date chips, one per last-minute item, each showing its
 * icon, date, price, selection and loading state. Tapping a chip that is not selected sends that
 * item's date back through the intent callback.
 */
package pl.valraren.feature.offers.list.design

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.offers.list.OffersListIntent
import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel
import pl.valraren.library.design.compose.controls.chips.TuiChip

@Composable
internal fun OffersLastMinuteCalendar(
    items: List<LastMinuteItemUiModel>,
    intent: (OffersListIntent) -> Unit,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The scroll position lives in the caller's state. Each end of the row is inset by 16dp, and
    // adjacent chips are spaced 8dp apart.
    LazyRow(
        modifier = modifier,
        state = scrollState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is passed, so chips are identified only by their index in the list.
        items(items.size) { index ->
            val item = items[index]
            // animateContentSize smooths size changes when a chip's loading or selected content
            // changes. The new selection arrives only through an updated items list.
            TuiChip(
                modifier = Modifier.animateContentSize(),
                icon = painterResource(item.iconResId),
                label = item.displayDate,
                subheading = item.price,
                selected = item.isSelected,
                loading = item.isLoadingVisible,
                // The already selected chip cannot be pressed again
                clickable = !item.isSelected,
                onClick = { intent(OffersListIntent.LastMinuteItemPressed(item.date)) },
            )
        }
    }
}
