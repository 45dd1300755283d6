/*
 * Immutable state for the plane seat summary screen. The defaults give the first, loading view:
 * the screen state is visible, and there are no seats, banner or button label yet.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.planeseats.summary.model.SelectedSeatsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class PlaneSeatSummaryViewState(
    val isScreenStateVisible: Boolean = true,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val isLoading: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val selectedSeatsUiModel: List<SelectedSeatsUiModel> = emptyList(),
    val buttonLabel: String = "",
)
