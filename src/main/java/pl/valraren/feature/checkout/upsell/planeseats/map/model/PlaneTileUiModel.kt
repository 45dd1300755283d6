/*
 * Describes one cell of a plane seat map grid: a row and column position plus a sealed tile type,
 * which is a line label, empty space, or a seat in one of three states.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map.model

import androidx.annotation.DrawableRes

import pl.valraren.library.design.R

data class PlaneTileUiModel(
    val row: Int = 0,
    val column: Int = 0,
    val tileType: PlaneTileTypeUiModel = PlaneTileTypeUiModel.EmptyUiModel,
) {

    sealed class PlaneTileTypeUiModel {
        data class LineIdentifierUiModel(val lineIdentifier: String = ""): PlaneTileTypeUiModel()

        data object EmptyUiModel : PlaneTileTypeUiModel()

        /**
         * Only this seat variant carries data, and its drawable defaults to the design library's
         * seat_available.
         */
        data class AvailableSeatUiModel(
            val code: String = "",
            val price: Double = 0.0,
            val selected: Boolean = false,
            @DrawableRes
            val seatResId: Int = R.drawable.seat_available
        ): PlaneTileTypeUiModel()

        data object UnavailableSeatUiModel : PlaneTileTypeUiModel()

        data object ReservedSeatUiModel : PlaneTileTypeUiModel()
    }
}
