/*
 * User actions on the plane seat map screen, as a sealed set so a handler can match every case
 * exhaustively.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel

sealed class PlaneSeatMapIntent {

    data object NavigateUpPressed : PlaneSeatMapIntent()

    data object LegendButtonPressed : PlaneSeatMapIntent()

    data object SessionExpiredDialogDismissed : PlaneSeatMapIntent()

    data object NextButtonPressed : PlaneSeatMapIntent()

    data object ResignButtonPressed : PlaneSeatMapIntent()

    /**
     * The only action with data: the tapped available seat and its row and column in the grid.
     */
    data class AvailableSeatPressed(
        val model: AvailableSeatUiModel,
        val row: Int,
        val column: Int,
    ) : PlaneSeatMapIntent()
}
