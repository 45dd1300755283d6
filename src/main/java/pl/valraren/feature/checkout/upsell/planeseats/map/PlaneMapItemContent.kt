/*
 * Draws one row of the seat map. It picks the inner list at the given index and lays its tiles out
 * in a horizontal Row. Each tile's type selects the composable that draws it. Only available seats
 * get their row, column and the intent function, so only they are handed a way to send intents.
 * Types not matched here draw nothing.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel

internal class PlaneMapItemContent(
    private val items: List<List<PlaneTileUiModel>>,
    private val intent: (PlaneSeatMapIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within items, or the list lookup throws.
        val currentItem = items[index]

        // Every pair of adjacent tiles gets a 4 dp gap, so seven tiles have six gaps, or 24 dp in
        // total.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Tiles are drawn in inner-list order, so their left-to-right order on screen follows
            // that order.
            currentItem.forEach { tile ->
                when (val currentType = tile.tileType) {
                    is PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel -> {
                        AvailableSeatTile(currentType, tile.row, tile.column, intent = intent)
                    }
                    is PlaneTileUiModel.PlaneTileTypeUiModel.ReservedSeatUiModel -> ReservedSeatTile()
                    is PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel -> UnavailableSeatTile()
                    is PlaneTileUiModel.PlaneTileTypeUiModel.LineIdentifierUiModel -> LineIdentifierTile(
                        currentType.lineIdentifier,
                    )
                    is PlaneTileUiModel.PlaneTileTypeUiModel.EmptyUiModel -> EmptyTile()
                    else -> {}
                }
            }
        }
    }
}
