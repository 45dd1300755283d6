/*
 * Immutable legend screen state that starts out loading, with an empty legend and a hidden screen
 * state until a load fails.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

import pl.valraren.feature.checkout.upsell.planeseats.legend.model.LegendItemUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class PlaneSeatLegendViewState(
    val legend: List<LegendItemUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
